/*
 * Handles the server side of one client channel: each incoming message string is split on the
 * separator and dispatched by its type field to JonecBridge. A logon asks the bridge to register
 * the channel and stores the session name in connName. Logout and sequence reset disconnect, and
 * every other type forwards only the data field under connName. Because connName is set by a logon
 * and read by later messages and by channelDisconnected, a logon is expected before application
 * messages on the same channel.
 */
package com.cynonex.jonec.netty;

import com.cynonex.jonec.JonecBridge;
import com.cynonex.jonec.message.IDXFixConstant;
import com.cynonex.jonec.message.IDXFixMessage;
import com.inforeach.eltrader.ELTSystem;
import com.inforeach.util.log.ILogFacility;

import java.net.InetSocketAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelFuture;
import org.jboss.netty.channel.ChannelFutureListener;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelUpstreamHandler;

/**
 * Handles server-side channels.
 *
 */
public class JonecAPIHandler extends SimpleChannelUpstreamHandler {

    private static final Logger logger = Logger.getLogger(JonecAPIHandler.class.getName());    
    
    public static final char CHAR_TILDE = '~';
	public static final byte BYTE_THREE = 0x03;
	public static final byte BYTE_FOUR = 0x04;
	
	public final static String STR_V = "v";
	public final static String STR_I = "i";
	public final static String STR_HASH = "#";
	public final static String STR_STAR = "*";
	
	/**
	 * Null until a logon arrives, the session name after an accepted logon, and ~~Invalid after a
	 * rejected one.
	 */
	private String connName;

    
    @Override
    public void handleUpstream(ChannelHandlerContext ctx, ChannelEvent e) throws Exception 
    {
    	// Logs each channel state change at debug level; the super call must stay because it
    	// dispatches the event to the channel callbacks below.
    	if(e instanceof ChannelStateEvent)
    	{
    		ChannelStateEvent csv = (ChannelStateEvent) e;
    		
    		ILogFacility ilogfacility = ELTSystem.getLogFacility();
    		ilogfacility.debug().write(">>> "+e.toString());
    		ilogfacility.debug().write(">>> State: "+csv.getState()+", Value: "+csv.getValue());
    	}
    	super.handleUpstream(ctx, e);
    }
    
    @Override
    public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception 
    {
    	InetSocketAddress remote = (InetSocketAddress) e.getChannel().getRemoteAddress();
    	remote.getAddress().getHostAddress();
    }

    @Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e)
    {
    	ILogFacility ilogfacility = ELTSystem.getLogFacility();
    	
    	// Expects the pipeline to decode frames into Strings before this handler; another message
    	// type throws ClassCastException here, outside the try blocks.
    	String sReceive = (String)e.getMessage();
        boolean close = false;
        ChannelFuture future = null;
        
        ilogfacility.debug().write(">>> Received client message: "+sReceive);  
        
        String sSep = String.valueOf(IDXFixConstant.IDXFixTagSeparator);
       
        // String.split drops trailing empty strings, so a message whose last fields are empty
        // yields fewer than seven elements and fails inside the try below. The first element
        // always exists, but a message without any separator has no element 1.
        String[] oReceive = sReceive.split(sSep);
        
        // The version is checked case-insensitively, but both branches dispatch identically; the
        // else branch only adds a debug log of the unrecognized version.
        if(oReceive[0].equalsIgnoreCase(IDXFixConstant.IDXFixVersion_Equity) || oReceive[0].equalsIgnoreCase(IDXFixConstant.IDXFixVersion_Derivative))
        {
	        try
	        {
	        	if(oReceive[1].equalsIgnoreCase(IDXFixConstant.IDXFixMsgType_Logon))
	        	{	        		
	        		// The equity version given here is replaced by element 0 in SetMessageString,
	        		// so a derivative message keeps its own version.
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		if(JonecBridge.newConnection(e.getChannel(), oMsg)==true)
	        		{
	        			this.connName = oMsg.GetSessionName();
	        		}
	        		else
	        		{
	        			// Later messages on this channel then reach the bridge under this marker
	        			// rather than a session name.
	        			this.connName="~~Invalid";
	        		}	        		        		
	        	}
	        	else if(oReceive[1].equalsIgnoreCase(IDXFixConstant.IDXFixMsgType_Logout))
	        	{
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		// Logout and sequence reset both end the session, differing only in the reason
	        		// text passed to the bridge.
	        		JonecBridge.disconnect(e.getChannel(), oMsg, "Client Logout Request");
	        	}
	        	else if(oReceive[1].equalsIgnoreCase(IDXFixConstant.IDXFixMsgType_SequenceReset))
	        	{
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		JonecBridge.disconnect(e.getChannel(), oMsg, "Client Sequence Reset");
	        	}
	        	else
	        	{
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		// Any other type, heartbeats and test requests included, sends just the data
	        		// field; before a logon connName is still null.
	        		JonecBridge.sendMessageApp(e.getChannel(), this.connName, oMsg.GetData());	        		
	        	}
	        }
	        catch(Exception ex)
	        {
	        	// Missing fields, bad numbers and bridge exceptions all land here; String.valueOf
	        	// prints null when no logon has happened, and the client is sent the fixed error
	        	// text below.
	        	ilogfacility.error().write(new StringBuilder(String.valueOf(connName)).append(" Failed convert to IDXMessage: ").append(sReceive).append(" Exception: ").append(ex.getMessage()).toString());
	        	JonecBridge.sendError(e.getChannel(), this.connName, "2006~Invalid IDXFIX Message");
	        }
        }
        else
        {
        	// Reached for any version other than the two recognized ones, including the empty
        	// string of an empty message.
        	ilogfacility.debug().write("Check (IDXEQ) oReceive[0] : "+oReceive[0]+"( Masuk Else Check Version: "+sReceive);
        	
        	try
	        {
	        	if(oReceive[1].equalsIgnoreCase(IDXFixConstant.IDXFixMsgType_Logon))
	        	{	        		
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		if(JonecBridge.newConnection(e.getChannel(), oMsg)==true)
	        		{
	        			this.connName = oMsg.GetSessionName();
	        		}
	        		else
	        		{
	        			this.connName="~~Invalid";        			
	        		}	        		        		
	        	}
	        	else if(oReceive[1].equalsIgnoreCase(IDXFixConstant.IDXFixMsgType_Logout))
	        	{
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		JonecBridge.disconnect(e.getChannel(), oMsg, "Client Logout Request");
	        	}
	        	else if(oReceive[1].equalsIgnoreCase(IDXFixConstant.IDXFixMsgType_SequenceReset))
	        	{
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		JonecBridge.disconnect(e.getChannel(), oMsg, "Client Sequence Reset");
	        	}
	        	else
	        	{
	        		IDXFixMessage oMsg=new IDXFixMessage(IDXFixConstant.IDXFixVersion_Equity);
	        		oMsg.SetMessageString(oReceive);
	        		JonecBridge.sendMessageApp(e.getChannel(), this.connName, oMsg.GetData());	        		
	        	}
	        }
	        catch(Exception ex)
	        {
	        	ilogfacility.error().write(new StringBuilder(String.valueOf(connName)).append(" Failed convert to IDXMessage: ").append(sReceive).append(" Exception: ").append(ex.getMessage()).toString());
	        	JonecBridge.sendError(e.getChannel(), this.connName, "2006~Invalid IDXFIX Message");
	        }
        }
        
        if (close) 
        {
            future.addListener(ChannelFutureListener.CLOSE);
        }
    }

    @Override
    public void exceptionCaught(
            ChannelHandlerContext ctx, ExceptionEvent e) 
    {
        // Logs the cause and closes the channel; closing fires the disconnect event, so
        // channelDisconnected below runs the session cleanup.
        logger.log(
                Level.WARNING,
                "Unexpected exception from downstream.",
                e.getCause());
        e.getChannel().close();
    }

    @Override
    public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception 
    {
    	logger.log(Level.INFO,"channel closed...");    
    }

	@Override
	public void channelDisconnected(ChannelHandlerContext ctx,
			ChannelStateEvent e) throws Exception 
	{
		logger.log(Level.INFO,"channel disconnected...");    
		// Nothing is released when the bridge holds no info for connName or when isConRelease is
		// false; otherwise the proxy side is disconnected if still connected and the channel entry
		// is removed.
		ChannelInfo channelInfo = JonecBridge.getChannelInfo(this.connName);
		if(channelInfo!=null)
		{
			if(channelInfo.isConRelease()==true)
			{
				if(JonecBridge.IsProxyConnected(this.connName))
				{
					JonecBridge.disconnect(e.getChannel(), this.connName, "Client Disconnected");
				}
				JonecBridge.removeChannel(this.connName);
			}
		}		
	}

	@Override
	public void channelOpen(ChannelHandlerContext ctx, ChannelStateEvent e)
			throws Exception 
	{
	}   
}
