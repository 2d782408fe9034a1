/*
 * Carries one message as seven fields: version, type, session name, sequence number,
 * possible-duplicate flag, data and checksum. GetMessageString joins them with the separator
 * character, and SetMessageString fills them back from an array split on that character, so the
 * two rely on the same field order.
 */
package com.cynonex.jonec.message;

import java.util.logging.Logger;

public class IDXFixMessage {
	private String mMsgVersion;
	private String mMessageType;
	private String mSessionName;
	private Integer mSeqNum;
	private String mPossDup; //Possible Duplicate , Y/N	
	private String mData;		
	private Integer mCheckSum;
	
	private final static Logger logger = Logger.getLogger(IDXFixMessage.class.getName());

	/**
	 * Sequence number and checksum start at 0 and the duplicate flag at N; type, session and data
	 * stay null, which GetMessageString would write out as the text null.
	 */
	public IDXFixMessage(String AMsgVersion)
	{
		mMsgVersion = AMsgVersion;
		mSeqNum = 0;
		mPossDup = "N";
		mCheckSum = 0;
	}
		
	public String GetMessageType()
	{
		return mMessageType;
	}
	
	public void SetMessageType(String AMessageType)
	{
		mMessageType = AMessageType;		
	}
	
	public String GetMessageVersion()
	{
		return mMsgVersion;
	}
	
	public void SetMessageVersion(String AMessageVersion)
	{
		mMsgVersion = AMessageVersion;
	}

	public String GetSessionName()
	{
		return mSessionName;
	}
	
	public void SetSessionName(String ASessionName)
	{
		mSessionName = ASessionName;
	}
	
	public String GetPossDup()
	{
		return mPossDup;
	}
	
	public void SetPossDup(String APossDup)
	{
		mPossDup = APossDup;
	}
			
	public Integer GetSeqNum()
	{
		return mSeqNum;
	}
	
	public void SetSeqNum(Integer ASeqNum)
	{
		mSeqNum = ASeqNum;
	}
	
	public Integer GetCheckSum()
	{
		return mCheckSum;
	}
	
	public void CalcCheckSum()
	{
		
	}

			
	/**
	 * For example version IDXEQ, type A, session S1, sequence 5, flag N, data x and checksum 0
	 * give IDXEQ, A, S1, 5, N, x, 0 joined by the code-3 character.
	 */
	public String GetMessageString()
	{
		String sRes = mMsgVersion + IDXFixConstant.IDXFixTagSeparator + 
			   mMessageType + IDXFixConstant.IDXFixTagSeparator + 
			   mSessionName + IDXFixConstant.IDXFixTagSeparator + 
			   Integer.toString(mSeqNum) + IDXFixConstant.IDXFixTagSeparator + 
			   mPossDup + IDXFixConstant.IDXFixTagSeparator + 
			   mData + IDXFixConstant.IDXFixTagSeparator + 
			   Integer.toString(mCheckSum);
			
		return sRes;
	}
	
	/**
	 * Needs at least seven elements; a shorter array throws ArrayIndexOutOfBoundsException and a
	 * non-numeric element 3 or 6 throws NumberFormatException, after the earlier fields have
	 * already been overwritten.
	 */
	public void SetMessageString(String[] AValue)
	{
		SetMessageVersion(AValue[0]);
		SetMessageType(AValue[1]);
		SetSessionName(AValue[2]);
		SetSeqNum(Integer.parseInt(AValue[3]));
		SetPossDup(AValue[4]);
		mData = AValue[5];
		mCheckSum = Integer.parseInt(AValue[6]);
	}
	
	public String GetData()
	{
		return mData;		
	}

	public void SetData(String AValue)
	{
	  mData = AValue;	
	}


		
	protected void finalize() throws Throwable
	{
		super.finalize();
	}
}
