/*
 * Holds the string and index constants shared by the message class and the channel handler:
 * protocol version names, message type codes, and the field separator used to join and split
 * messages.
 */
package com.cynonex.jonec.message;

public class IDXFixConstant {
	public final static String IDXFixProtocol_Version = "FIXT.1.1"; 
	
	public final static String IDXFixDataType_String = "String";
	public final static String IDXFixDataType_Int= "Int";
	public final static String IDXFixDataType_Float= "Float";
	public final static String IDXFixDataType_FIX= "FIX";
	
	public final static String IDXFixStress_FIX= "ST";
	public final static String IDXFixSTestSeparator = "!";
	
	/**
	 * Fields are joined and split on the control character with code 3; the handler passes it to
	 * String.split, where it is not a regex metacharacter and so matches literally.
	 */
	public final static Character IDXFixTagSeparator = (char)3;
	public final static String IDXFixSeqNumResetTagSeparator = "|"; 	
		
	public final static String IDXFixVersion_Equity = "IDXEQ";
	public final static String IDXFixVersion_Derivative = "IDXDR"; 
	
	/**
	 * Positions in the split message array, matching the order GetMessageString writes them; data
	 * and checksum follow at indexes 5 and 6.
	 */
	public final static Integer IDXFixHdrField_Version = 0;
	public final static Integer IDXFixHdrField_MsgType = 1;
	public final static Integer IDXFixHdrField_SessionName = 2;
	public final static Integer IDXFixHdrField_SeqNum = 3;
	public final static Integer IDXFixHdrField_PossDup = 4;

	public final static Integer IDXFixTrlField_CheckSum = 0;
	
	/**
	 * The handler compares message type codes with equalsIgnoreCase, so lowercase forms also
	 * match.
	 */
	public final static String IDXFixMsgType_Logon = "A";
	public final static String IDXFixMsgType_Logout = "5";
	public final static String IDXFixMsgType_HeartBeat = "0";
	public final static String IDXFixMsgType_TestRequest = "1";
	public final static String IDXFixMsgType_ResendRequest = "2";
	public final static String IDXFixMsgType_Reject = "3";
	public final static String IDXFixMsgType_SequenceReset = "4";
	public final static String IDXFixMsgType_AppMessage = "M";
	public final static String IDXFixMsgType_AdminMessage = "N";
	public final static String IDXFixMsgType_LogonFailed = "F";
	
	public final static String IDXFixMsgType_ErrorMessage = "e";
	
	public final static String IDXFixMsgType_DisconnectMessage = "d";
			
	
}
