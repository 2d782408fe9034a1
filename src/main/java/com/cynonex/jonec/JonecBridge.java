/*
 * Bridges line-based client sockets to a FIX engine reached through ELTEngineProxy, and can also
 * pair engine connections with each other. main installs the engine subscription, loads the
 * optional connection map, starts the command console and binds a Netty server. Client requests
 * arrive through the pipeline and reach newConnection, sendMessageApp, resetSeqNum and disconnect,
 * which act on the engine and answer on the socket with CRLF-terminated IDXFixMessage lines that
 * carry a "code~text" body on errors. Engine events come back through MessageProcessor, which
 * either forwards them to the client channel registered under the same connection name or, for
 * names in connMapList, drives the paired connection. The conChannelMap and channels group are
 * shared by both paths and must stay in step.
 */
package com.cynonex.jonec;

import com.cynonex.jonec.message.IDXFixMessage;
import com.cynonex.jonec.netty.ChannelInfo;
import com.cynonex.jonec.netty.JonecAPIPipelineFactory;
import com.cynonex.jonec.testing.ConInfo;
import com.cynonex.jonec.testing.OrderData;
import com.cynonex.jonec.testing.concurrent.ConnectTask;
import com.inforeach.eltrader.ELT;
import com.inforeach.eltrader.ELTSystem;
import com.inforeach.eltrader.engine.ELTConnectionName;
import com.inforeach.eltrader.engine.ELTConnectionState;
import com.inforeach.eltrader.engine.ELTConnectionUnavailableException;
import com.inforeach.eltrader.engine.ELTConnectionUnknownException;
import com.inforeach.eltrader.engine.ELTEngineProxy;
import com.inforeach.eltrader.engine.ELTGuaranteedEngineMessageListener;
import com.inforeach.eltrader.engine.ELTNotConnectedException;
import com.inforeach.eltrader.engine.esevent.ELTAdminMessageEvent;
import com.inforeach.eltrader.engine.esevent.ELTAppMessageEvent;
import com.inforeach.eltrader.engine.esevent.ELTConnectionStateEvent;
import com.inforeach.eltrader.engine.util.ELTAbstractEngineProxyActivationHandler;
import com.inforeach.eltrader.message.ELTAdminMessage;
import com.inforeach.eltrader.message.ELTAppMessage;
import com.inforeach.eltrader.message.ELTFieldGroup;
import com.inforeach.eltrader.message.ELTInvalidLogonException;
import com.inforeach.eltrader.message.ELTInvalidMessageException;
import com.inforeach.eltrader.message.ELTMessage;
import com.inforeach.eltrader.service.ELTEngineComponent;
import com.inforeach.util.GlobalSystem;
import com.inforeach.util.ICmdHandler;
import com.inforeach.util.IEventListener;
import com.inforeach.util.PersistentStorageException;
import com.inforeach.util.UserTicket;
import com.inforeach.util.UtilityFunctions;
import com.inforeach.util.log.ILogFacility;
import com.inforeach.util.xml.XMLData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.logging.Logger;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.group.ChannelGroup;
import org.jboss.netty.channel.group.DefaultChannelGroup;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.util.internal.ConcurrentHashMap;

public class JonecBridge {

	private static final Logger logger = Logger.getLogger(JonecBridge.class.getName());

	/**
	 * Pairs of engine connections loaded from the sixth command-line argument; a connection name
	 * found here is handled engine-to-engine by MessageProcessor, and any other name is looked up
	 * as a client channel instead.
	 */
	public static ConMapList connMapList = new ConMapList();

	/**
	 * Holds the live Netty channels; getChannel looks channels up here by the id stored in
	 * ChannelInfo.
	 */
	private static final ChannelGroup channels = new DefaultChannelGroup();
	/**
	 * Maps a connection name to its ChannelInfo (channel id plus status flags). One entry per
	 * name, so registering a name again replaces the earlier entry and its flags.
	 */
	private static final ConcurrentMap<String, ChannelInfo> conChannelMap = new ConcurrentHashMap<String, ChannelInfo>();

	private static final ConcurrentMap<String, OrderData> mBuyOrdData = new java.util.concurrent.ConcurrentHashMap<String, OrderData>();
	private static final ConcurrentMap<String, OrderData> mSellOrdData = new java.util.concurrent.ConcurrentHashMap<String, OrderData>();

	/**
	 * Filled by loadConInfo and read by connect(String); a later row with the same connection name
	 * replaces the earlier one.
	 */
	private static final ConcurrentMap<String, ConInfo> mConInfo = new java.util.concurrent.ConcurrentHashMap<String, ConInfo>();

	/**
	 * Stays null until initWorker creates the pool; main shuts it down only when it was created.
	 */
	private static ExecutorService es = null;
	private static ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

	public static int NUM_OF_WORKER = 5;

	/**
	 * Queues a ConnectTask for a name read from the CSV. It needs initWorker to have created the
	 * pool and loadConInfo to have stored conName, since both es and the looked-up ConInfo are
	 * used without a null check.
	 */
	public static void connect(String conName) {
		ConInfo conInfo = mConInfo.get(conName);
		es.execute(new ConnectTask(new PrintWriter(System.out), conName, conInfo.getUser(), conInfo.getPass()));
	}

	/**
	 * Each call replaces the pool reference with a new fixed pool of the given size; a pool
	 * created earlier is not shut down here.
	 */
	public static void initWorker(int worker) {

		es = Executors.newFixedThreadPool(worker);
	}

	/**
	 * Reads a comma-separated file into mConInfo. Each data row needs at least five fields in the
	 * order name, user, sender, password, new password; extra fields are ignored. File errors are
	 * printed and leave whatever rows were already stored.
	 */
	public static void loadConInfo(String inputFile) {
		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ",";

		ConInfo conInfo = null;
		// The first line is treated as a header and discarded before the loop starts.
		boolean skipFirstRow = true;
		try {
			br = new BufferedReader(new FileReader(inputFile));
			if (skipFirstRow)
				br.readLine();
			while ((line = br.readLine()) != null) {
				// use comma as separator
				String[] infos = line.split(cvsSplitBy);
				// A plain split on "," gives no quoting, so a value containing a comma shifts
				// every later field.
				String conName = infos[0];
				String user = infos[1];
				String sender = infos[2];
				String pass = infos[3];
				String newPass = infos[4];
				System.out.println("conName: " + infos[0] + " user: " + infos[1] + " sender: " + infos[2] + " pass: "
						+ "****" + " newPass: " + "****");
				// Passwords go into the map as read, while the console print above masks them with
				// asterisks.
				conInfo = new ConInfo(conName, user, sender, pass, newPass);
				mConInfo.put(conName, conInfo);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Listener handed to the engine subscription in main. It splits events three ways: app
	 * messages, admin messages and connection-state changes. Each is routed either to the paired
	 * connection from connMapList or to the client channel of the same name.
	 */
	private static class MessageProcessor implements IEventListener {
		/**
		 * A null event is logged and dropped, and event types other than the three handled ones
		 * are ignored.
		 */
		public void onEvent(Object eventObject) {
			ConMap connMapObj = null;
			ILogFacility logFacility = ELTSystem.getLogFacility();
			if (eventObject == null)
				logFacility.error().write("MessageProcessor received null event");
			else if (eventObject instanceof ELTAppMessageEvent) {

				ELTAppMessage appMsg = ((ELTAppMessageEvent) eventObject).getMessage();

				// Only messages whose field 16575 equals "Y", in any case, are routed; the logging
				// below runs for every app message.
				if (appMsg.getFieldValue(16575).toString().equalsIgnoreCase("Y")) {
					// For a mapped connection the app message is not forwarded; only its sequence
					// number is kept as LastSeqNumIn.
					connMapObj = connMapList.getConnectionInternal(appMsg.connectionName());
					if (connMapObj != null) {
						connMapObj.LastSeqNumIn = appMsg.msgSeqNum();
					} else {
						// Unmapped names go to the client channel. When the channel is gone
						// (getChannel returns null) the message is dropped without notice.
						Channel channel = getChannel(appMsg.connectionName());
						ChannelInfo channelInfo = getChannelInfo(appMsg.connectionName());
						if (channel != null) {
							try {
								sendAppMessage(channel, channelInfo, appMsg);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				}

				// The message is logged by class: a new order, a confirmation or a fill is logged
				// with field 11, and anything else is logged in full.
				if (ELTAppMessage.isOriginalOrder(appMsg)) {
					logFacility.debug().write(">>> Processed order: " + appMsg.getFieldValue(11));
				} else if (ELTAppMessage.isOrderConfirmation(appMsg))
					logFacility.debug().write(">>> Received confirmation for: " + appMsg.getFieldValue(11));
				else if (ELTAppMessage.isOrderFillReport(appMsg))
					logFacility.debug().write(">>> Received fill for: " + appMsg.getFieldValue(11));
				else {
					logFacility.debug().write(">>> Received app message: " + appMsg);
				}
			} else if (eventObject instanceof ELTAdminMessageEvent) {
				ELTAdminMessage adminMsg = ((ELTAdminMessageEvent) eventObject).getMessage();
				// Admin routing uses the same field 16575 gate as app messages, and any exception
				// inside it is logged, not rethrown.
				if (adminMsg.getFieldValue(16575).toString().equalsIgnoreCase("Y")) {
					try {
						connMapObj = connMapList.getConnectionInternal(adminMsg.connectionName());
						if (connMapObj != null) {
							// Field 35 is the FIX message type; on "5" the paired TargetConn is
							// logged out with this message's field 58 text, but only when the
							// logout is not a possible duplicate and AutoConnect is "Y".
							if (adminMsg.getFieldValue(35).toString().equalsIgnoreCase("5")) {
								// Disconnect Otherside
								if (!adminMsg.isPossibleDup()) {
									if (connMapObj.AutoConnect.equalsIgnoreCase("Y")) {
										disconnecttoOtherConnection(connMapObj.TargetConn,
												adminMsg.getFieldValue(58).toString());
									}
								}
							}
							// On a logon ("A") the action depends on the map entry's ConType.
							// "OMS" entries with AutoConnect open the target side with the
							// incoming credentials, and "IDX" entries notify their target once the
							// sender is "IDX".
							if (adminMsg.getFieldValue(35).toString().equalsIgnoreCase("A")) {
								if (connMapObj.ConType.equals("OMS")) {
									if (connMapObj.AutoConnect.equalsIgnoreCase("Y")) {
										String sUser = adminMsg.getFieldValue(553).toString();
										// The sender id is cut to its first two characters and
										// upper-cased, so "abcd" becomes "AB"; this needs a sender
										// of at least two characters.
										String sSender = adminMsg.getFieldValue(49).toString().substring(0, 2)
												.toUpperCase();
										String sPwd = adminMsg.getFieldValue(554).toString();
										// An empty user field ends the source side with "Logon
										// String Empty" instead of opening the target.
										if (sUser.isEmpty()) {
											disconnecttoOtherConnection(connMapObj.SourceConn, "Logon String Empty");
										} else {
											newConnectionToOtherConnection(connMapObj.TargetConn, sUser, sSender, sPwd);
										}
									}
								} else {
									if (connMapObj.ConType.equals("IDX")) {
										if (adminMsg.getFieldValue(49).toString().equalsIgnoreCase("IDX"))
											System.out.println("IDX Connected");
										String sUser = adminMsg.getFieldValue(553).toString();
										String sSender = adminMsg.getFieldValue(49).toString();
										if (sSender.equalsIgnoreCase("IDX")) {
											notifyIDXConnected(connMapObj.TargetConn);
										}
									}
								}
							}
							// Type "3" messages on an "IDX" entry are passed to TargetConn
							// unchanged.
							if (adminMsg.getFieldValue(35).toString().equalsIgnoreCase("3")) {
								// Forward Message to Remote Side
								if (connMapObj.ConType.equals("IDX")) {
									sendMessageToOtherConn(connMapObj.TargetConn, adminMsg);
								}
							}

						} else {
							// Unmapped admin messages go to the client through sendAdminMessage,
							// which also sets the channel's connected flag on a logon.
							Channel channel = getChannel(adminMsg.connectionName());
							ChannelInfo channelInfo = getChannelInfo(adminMsg.connectionName());
							if (channel != null)
								sendAdminMessage(channel, channelInfo, adminMsg);
						}
					} catch (Exception ex) {
						logFacility.error().write("Exception: " + ex.getMessage());
					}
				}
				logFacility.debug().write(">>> Processing admin message: " + adminMsg);
			} else if (eventObject instanceof ELTConnectionStateEvent) {
				try {
					ELTConnectionState connectionState = ((ELTConnectionStateEvent) eventObject).getConnectionState();
					// Only a disconnect state is acted on; other state changes are just logged.
					if (connectionState.hasDisconnected()) {
						ELTConnectionName connName = ((ELTConnectionStateEvent) eventObject).getConnectionName();
						connMapObj = connMapList.getConnectionInternal(connName.getName());
						// A mapped connection that drops takes its TargetConn down with it, using
						// the reason "Logout Request".
						if (connMapObj != null) {
							disconnecttoOtherConnection(connMapObj.TargetConn, "Logout Request");
						} else {
							Channel channel = getChannel(connName.getName());
							ChannelInfo channelInfo = getChannelInfo(connName.getName());
							// conStatus is set true by sendAdminMessage when a logon reaches the
							// client and cleared here, so each logon yields at most one 2101
							// notice even if several disconnect events arrive.
							if (channel != null && channelInfo.isConStatus()) {
								channelInfo.setConStatus(false);
								sendDisconnect(channel, connName.getName(), "2101~Disconnect from JONES");
							}
						}
					}
					logFacility.debug().write(">>> Processing connection state event: " + connectionState);
				} catch (Exception ex) {
					logFacility.error().write("Exception: " + ex.getMessage());
				}
			}
		}

		private static final Logger logger = Logger.getLogger(MessageProcessor.class.getName());
	}

	/**
	 * Stores a fresh ChannelInfo for the name, replacing any earlier one and resetting its flags,
	 * then adds the channel to the group; returns the group's add result.
	 */
	private static boolean addChannel(String conName, Channel channel) {
		conChannelMap.put(conName, new ChannelInfo(channel.getId(), conName));
		return channels.add(channel);
	}

	/**
	 * Removes both the name entry and the channel; the boolean result is the group's removal
	 * result only.
	 */
	public static boolean removeChannel(String conName, Channel channel) {
		conChannelMap.remove(conName);
		return channels.remove(channel);
	}

	/**
	 * The channel is looked up before the map entry is removed, because getChannel needs that
	 * entry to find the channel id.
	 */
	public static boolean removeChannel(String conName) {
		Channel channel = getChannel(conName);
		conChannelMap.remove(conName);
		return channels.remove(channel);
	}

	/**
	 * Returns null for a name that has no registered channel.
	 */
	public static ChannelInfo getChannelInfo(String conName) {
		return conChannelMap.get(conName);
	}

	/**
	 * Resolves name to ChannelInfo to channel id to group member; returns null when the name is
	 * unknown or the group no longer holds that id.
	 */
	public static Channel getChannel(String conName) {
		Channel ret = null;
		ChannelInfo channelInfo = getChannelInfo(conName);
		if (channelInfo != null) {
			Integer channelId = channelInfo.getChannelId();
			ret = channels.find(channelId);
		}
		return ret;
	}

	/**
	 * Any exception, including a missing proxy, is reported as not connected.
	 */
	public static boolean IsProxyConnected(String connName) {
		try {
			ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
			return eltengineproxy.isConnected(GlobalSystem.getUserTicket(), new ELTConnectionName(connName));
		} catch (Exception err) {
			return false;
		}
	}

	/**
	 * Handles a client logon request whose session name is the engine connection name and whose
	 * data is the logon field group. It returns false only when the name is already in use or the
	 * request itself fails; a failed engine connect is reported to the client but still returns
	 * true.
	 */
	public static Boolean newConnection(Channel channel, IDXFixMessage oMsg) {
		String connectionName = oMsg.GetSessionName();
		Boolean bReturn = true;
		Channel oChannel = getChannel(connectionName);
		// A channel already registered under this name means a reconnect or a clash; the remote
		// address decides which.
		if (oChannel != null) {
			ChannelInfo channelInfo = getChannelInfo(connectionName);
			// The same remote address is treated as the same client, so the logon is retried only
			// while the engine side is not connected.
			if (oChannel.getRemoteAddress().equals(channel.getRemoteAddress())) {
				try {
					ELTFieldGroup conInfo = ELTFieldGroup.valueOf(oMsg.GetData());
					ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
					// If the engine already has this connection up, the request is refused with
					// 1100 and 2102 even from the same address.
					if (!eltengineproxy.isConnected(GlobalSystem.getUserTicket(),
							new ELTConnectionName(connectionName))) {
						// Registering again replaces the old ChannelInfo, so the status flags
						// start fresh for the new socket; the channelInfo captured above is still
						// the old object but is used only for its name, which is unchanged.
						addChannel(connectionName, channel);
						getChannelInfo(connectionName).setConRelease(true);
						try {
							System.out.println(channelInfo.getConnectionName() + " Try connecting to JONES ...");
							eltengineproxy.connect(GlobalSystem.getUserTicket(),
									new ELTConnectionName(channelInfo.getConnectionName()), conInfo);
							// connect can return without throwing while the session is still down;
							// that case is reported as 1101 but keeps the channel registered.
							if (!eltengineproxy
									.isConnected(GlobalSystem.getUserTicket(),
											new ELTConnectionName(channelInfo.getConnectionName()))) {
								System.out.println("JONES Not Ready");
								sendError(channel, connectionName, "1101~JONES Not Ready");
							} else {
								System.out.println("...done");
							}
						} catch (Exception err) {
							// Engine exceptions map to client codes: unknown connection 1000,
							// unavailable 1001, invalid logon 1006, anything else 1007. Each is
							// followed by a 2100 disconnect notice.
							if (err instanceof ELTConnectionUnknownException)
								sendError(channel, connectionName, "1000~" + err.getMessage());
							else if (err instanceof ELTConnectionUnavailableException)
								sendError(channel, connectionName, "1001~" + err.getMessage());
							else if (err instanceof ELTInvalidLogonException)
								sendError(channel, connectionName, "1006~" + err.getMessage());
							else
								sendError(channel, connectionName, "1007~Unknown Connect Exception");
							sendDisconnect(channel, connectionName, "2100~" + err.getMessage());
						}
					} else {
						sendError(channel, connectionName, "1100~Connection Name : "
								+ channelInfo.getConnectionName() + " Already in Use");
						sendDisconnect(channel, connectionName, "2102~Connection Name : "
								+ channelInfo.getConnectionName() + " Already in Use");
						bReturn = false;
					}
				} catch (Exception ex) {
					sendError(channel, connectionName, "1007~Unknown Connect Exception");
					sendDisconnect(channel, connectionName, "2100~" + ex.getMessage());
					bReturn = false;
				}
			} else {
				// A live channel for this name from another remote address blocks the request; the
				// existing registration is left in place.
				sendError(channel, connectionName, "1100~Connection Name : " + channelInfo.getConnectionName()
						+ " Already in Use - Different Remote Addr");
				sendDisconnect(channel, connectionName,
						"2102~Connection Name : " + channelInfo.getConnectionName() + " Already in Use");
				bReturn = false;
			}
		} else {
			// First logon for this name: the channel is registered before connecting, so engine
			// events arriving during connect can already find it.
			ELTFieldGroup conInfo = ELTFieldGroup.valueOf(oMsg.GetData());
			ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
			addChannel(connectionName, channel);
			ChannelInfo channelInfo = getChannelInfo(connectionName);
			try {
				channelInfo.setConRelease(true);
				System.out.println(channelInfo.getConnectionName() + " Try connecting to JONES ...");
				eltengineproxy.connect(GlobalSystem.getUserTicket(),
						new ELTConnectionName(channelInfo.getConnectionName()), conInfo);
				if (!eltengineproxy.isConnected(GlobalSystem.getUserTicket(),
						new ELTConnectionName(channelInfo.getConnectionName()))) {
					System.out.println("JONES Not Ready");
					sendError(channel, channelInfo.getConnectionName(), "1101~JONES Not Ready");
				} else {
					System.out.println("...done");
				}
			} catch (Exception err) {
				// Same code mapping as above, but the disconnect notice here carries the fixed
				// text "Connection Failed" instead of the exception message.
				if (err instanceof ELTConnectionUnknownException)
					sendError(channel, connectionName, "1000~" + err.getMessage());
				else if (err instanceof ELTConnectionUnavailableException)
					sendError(channel, connectionName, "1001~" + err.getMessage());
				else if (err instanceof ELTInvalidLogonException)
					sendError(channel, connectionName, "1006~" + err.getMessage());
				else
					sendError(channel, connectionName, "1007~Unknown Connect Exception");
				sendDisconnect(channel, connectionName, "2100~Connection Failed");
			}
		}
		// Stays true on every path except the in-use refusals and the outer exception handler.
		return bReturn;
	}

	/**
	 * Writes a type "e" line with text in the form "code~reason". Write failures are printed and
	 * logged, not rethrown.
	 */
	public static void sendError(Channel channel, String connName, String text) {
		ILogFacility logFacility = ELTSystem.getLogFacility();
		try {
			IDXFixMessage oMsg = new IDXFixMessage("IDXEQ");
			oMsg.SetSessionName(connName);
			oMsg.SetData(text);
			oMsg.SetMessageType("e");
			channel.write(oMsg.GetMessageString() + "\r\n");
			logFacility.debug().write("Send message to client: " + oMsg.GetMessageString());
		} catch (Exception ex) {
			ex.printStackTrace();
			logFacility.error().write("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Like sendError but with message type "d", which the callers use to tell the client its
	 * session is ending.
	 */
	public static void sendDisconnect(Channel channel, String connName, String text) {
		ILogFacility logFacility = ELTSystem.getLogFacility();
		try {
			IDXFixMessage oMsg = new IDXFixMessage("IDXEQ");
			oMsg.SetSessionName(connName);
			oMsg.SetData(text);
			oMsg.SetMessageType("d");
			channel.write(oMsg.GetMessageString() + "\r\n");
			logFacility.debug().write("Send message to client: " + oMsg.GetMessageString());
		} catch (Exception ex) {
			ex.printStackTrace();
			logFacility.error().write("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Wraps an engine admin message for the client: logon keeps type "A", logout keeps "5", and
	 * every other admin type is sent as "N". The message body is the engine message's string form.
	 */
	public static void sendAdminMessage(Channel channel, ChannelInfo channelInfo, ELTMessage message) {
		ILogFacility logFacility = ELTSystem.getLogFacility();
		try {
			IDXFixMessage oMsg;
			if (message.msgType().equalsIgnoreCase("A")) {
				oMsg = new IDXFixMessage("IDXEQ");
				oMsg.SetSessionName(channelInfo.getConnectionName());
				oMsg.SetData(message.stringValue());
				oMsg.SetMessageType("A");
				channel.write(oMsg.GetMessageString() + "\r\n");

			} else if (message.msgType().equalsIgnoreCase("5")) {
				oMsg = new IDXFixMessage("IDXEQ");
				oMsg.SetSessionName(channelInfo.getConnectionName());
				oMsg.SetData(message.stringValue());
				oMsg.SetMessageType("5");
				channel.write(oMsg.GetMessageString() + "\r\n");
			} else {
				oMsg = new IDXFixMessage("IDXEQ");
				oMsg.SetSessionName(channelInfo.getConnectionName());
				oMsg.SetData(message.stringValue());
				oMsg.SetMessageType("N");
				channel.write(oMsg.GetMessageString() + "\r\n");
			}

			logFacility.debug().write("Send message to client: " + oMsg.GetMessageString());
			// Sets the channel's conStatus on logon; MessageProcessor relies on this flag to send
			// its disconnect notice only after a logon reached the client.
			if (message.getFieldValue(35).toString().equalsIgnoreCase("A")) {
				channelInfo.setConStatus(true);
				System.out.println(channelInfo.getConnectionName() + " Connected to JONES");
				logFacility.info().write(channelInfo.getConnectionName() + " Connected to JONES");
			} else if (message.getFieldValue(35).toString().equalsIgnoreCase("5")) {
				System.out.println(channelInfo.getConnectionName() + " Disconnected from JONES");
				logFacility.info().write(channelInfo.getConnectionName() + " Disconnected from JONES");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			logFacility.error().write("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Forwards an engine app message to the client as a type "M" line, using the channel's
	 * registered connection name as the session.
	 */
	public static void sendAppMessage(Channel channel, ChannelInfo channelInfo, ELTMessage message) {
		ILogFacility logFacility = ELTSystem.getLogFacility();
		try {
			IDXFixMessage oMsg = new IDXFixMessage("IDXEQ");
			oMsg.SetMessageType("M");
			oMsg.SetSessionName(channelInfo.getConnectionName());
			oMsg.SetData(message.stringValue());
			channel.write(oMsg.GetMessageString() + "\r\n");
			logFacility.debug().write("Send message to client: " + oMsg.GetMessageString());
		} catch (Exception ex) {
			ex.printStackTrace();
			logFacility.error().write("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Opens connName with credentials copied from another connection's logon: sender is the first
	 * two characters upper-cased, target is "IDX", and the heartbeat is 30. The call does nothing
	 * when the connection is already up.
	 */
	public static void newConnectionToOtherConnection(final String connName, final String userID, final String senderID,
			final String pwsd) {
		ELTFieldGroup conInfo = new ELTFieldGroup();
		conInfo.setFieldValue(49, senderID.substring(0, 2).toUpperCase());
		conInfo.setFieldValue(56, "IDX");
		conInfo.setFieldValue(553, userID);
		conInfo.setFieldValue(554, pwsd);
		conInfo.setFieldValue(1137, "8");
		conInfo.setFieldValue(98, 0); // set the EncryptMethod
		conInfo.setFieldValue(108, 30);

		ELTEngineProxy eLTEngineProxy = ELTSystem.getEngineProxy();
		ELTConnectionName eltConnName = new ELTConnectionName(connName);
		try {
			if (!eLTEngineProxy.isConnected(GlobalSystem.getUserTicket(), eltConnName)) {
				eLTEngineProxy.connect(GlobalSystem.getUserTicket(), new ELTConnectionName(connName), conInfo);
				// A connect that returns without the session being up is treated like a failure:
				// the map entry of connName, if any, has its TargetConn logged out.
				if (!eLTEngineProxy.isConnected(GlobalSystem.getUserTicket(), new ELTConnectionName(connName))) {
					System.out.println("Session With Client for " + connName + " failed");
					ConMap conMap = connMapList.getConnectionInternal(connName);
					if (conMap != null)
						disconnecttoOtherConnection(conMap.TargetConn, "Connection to IDX Failed");
				}
			}
		} catch (Exception error) {
			// On an exception the same rollback runs, using the exception message as the logout
			// reason.
			ConMap conMap = connMapList.getConnectionInternal(connName);
			if (conMap != null)
				disconnecttoOtherConnection(conMap.TargetConn, error.getMessage());
		}
	}

	/**
	 * Sends an engine message unchanged on another connection; failures are printed and logged
	 * only.
	 */
	public static void sendMessageToOtherConn(final String connName, ELTMessage message) {
		ELTEngineProxy eLTEngineProxy = ELTSystem.getEngineProxy();
		ELTConnectionName mConn = new ELTConnectionName(connName);
		try {
			eLTEngineProxy.sendMessage(GlobalSystem.getUserTicket(), mConn, message);
		} catch (Exception ex) {
			System.out.println("get error when sending message from " + connName + "::" + ex.getMessage());
			ILogFacility logFacility = ELTSystem.getLogFacility();
			logFacility.error().write("get error when sending message from " + connName + "::" + ex.getMessage());
		}
	}

	/**
	 * Parses the raw text and sends it as an admin message on connName; failures are printed and
	 * logged only.
	 */
	public static void sendAdminMessageToOtherConn(final String connName, final String msgIn) {
		ELTEngineProxy eLTEngineProxy = ELTSystem.getEngineProxy();
		ELTMessage eLTAdminMessage = ELTMessage.valueOf(msgIn);
		try {
			eLTEngineProxy.sendAdminMessage(GlobalSystem.getUserTicket(), new ELTConnectionName(connName),
					eLTAdminMessage);
		} catch (Exception ex) {
			System.out.println("get error when sending message to IDX => " + ex.getMessage());
			ILogFacility logFacility = ELTSystem.getLogFacility();
			logFacility.error().write("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Logs out connName with the given reason, but only while the engine reports it connected, so
	 * calling it on a closed connection does nothing.
	 */
	public static void disconnecttoOtherConnection(final String connName, String logoutReason) {
		ELTEngineProxy eLTEngineProxy = ELTSystem.getEngineProxy();
		ELTConnectionName mConn = new ELTConnectionName(connName);
		try {
			if (eLTEngineProxy.isConnected(GlobalSystem.getUserTicket(), mConn))
				eLTEngineProxy.disconnect(GlobalSystem.getUserTicket(), new ELTConnectionName(connName), logoutReason);
		} catch (Exception ex) {
			System.out.println("get error when Disconnect on " + connName + "::" + ex.getMessage());
			ILogFacility logFacility = ELTSystem.getLogFacility();
			logFacility.error().write("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Sends a field group with field 58 set to "IDX Connected" to connName if that connection is
	 * up.
	 */
	public static void notifyIDXConnected(final String connName) {
		ELTEngineProxy eLTEngineProxy = ELTSystem.getEngineProxy();
		ELTConnectionName mConn = new ELTConnectionName(connName);
		try {
			ELTFieldGroup U7Connected = new ELTFieldGroup();
			U7Connected.setFieldValue(58, "IDX Connected");
			if (eLTEngineProxy.isConnected(GlobalSystem.getUserTicket(), mConn))
				eLTEngineProxy.sendMessage(GlobalSystem.getUserTicket(), mConn, U7Connected);
		} catch (Exception ex) {
			System.out.println("get error when Disconnect on " + connName + "::" + ex.getMessage());
			ILogFacility logFacility = ELTSystem.getLogFacility();
			logFacility.error().write("Exception: " + ex.getMessage());
		}
	}

	/**
	 * Sends a client-supplied FIX app message on connName and reports failures back on the same
	 * channel. Unparseable text gets 2005; send exceptions map to codes 2000 to 2004 by type, and
	 * anything else to 2007.
	 */
	public static void sendMessageApp(Channel channel, final String connName, String msgIn) {
		ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
		ELTConnectionName mConn = new ELTConnectionName(connName);
		ELTMessage message = ELTAppMessage.valueOf(msgIn);
		if (message != null) {
			try {
				eltengineproxy.sendMessage(GlobalSystem.getUserTicket(), mConn, message);
			} catch (Exception err) {
				System.out.println(connName + " Failed send message: " + err.getMessage());
				if (err instanceof ELTConnectionUnknownException)
					sendError(channel, connName, "2000~" + err.getMessage());
				else if (err instanceof ELTConnectionUnavailableException)
					sendError(channel, connName, "2001~" + err.getMessage());
				else if (err instanceof ELTNotConnectedException)
					sendError(channel, connName, "2002~" + err.getMessage());
				else if (err instanceof ELTInvalidMessageException)
					sendError(channel, connName, "2003~" + err.getMessage());
				else if (err instanceof PersistentStorageException)
					sendError(channel, connName, "2004~" + err.getMessage());
				else
					sendError(channel, connName, "2007~Unknown Send Message Exception");
				ILogFacility logFacility = ELTSystem.getLogFacility();
				logFacility.error().write("Exception: " + err.getMessage());
			}
		} else {
			sendError(channel, connName, "2005~Invalid Fix Message");
			ILogFacility logFacility = ELTSystem.getLogFacility();
			logFacility.error().write(connName + " Failed convert to ELTMessage: " + msgIn);
		}
	}

	/**
	 * Sends parsed client text through sendMessage with no client reply on failure; errors are
	 * only logged.
	 */
	public static void sendMessageAdmin(Channel channel, final String connName, String msgIn) {
		ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
		ELTMessage message = ELTMessage.valueOf(msgIn);
		try {
			eltengineproxy.sendMessage(GlobalSystem.getUserTicket(), new ELTConnectionName(connName), message);
		} catch (Exception err) {
			ILogFacility logFacility = ELTSystem.getLogFacility();
			logFacility.error().write("Exception: " + err.getMessage());
		}
	}

	/**
	 * Logs the engine connection out on the client's behalf. Failures return 1000, 1001 or 1008 on
	 * the channel; the channel registration itself is not changed here.
	 */
	public static void disconnect(Channel channel, String connName, String reason) {
		ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
		try {
			System.out.println(connName + " Try disconnecting from JONES ...");
			eltengineproxy.disconnect(GlobalSystem.getUserTicket(), new ELTConnectionName(connName), reason);
			System.out.println("...done");
		} catch (Exception err) {
			System.out.println(connName + " Failed disconnect: " + err.getMessage());
			if (err instanceof ELTConnectionUnknownException)
				sendError(channel, connName, "1000~" + err.getMessage());
			else if (err instanceof ELTConnectionUnavailableException)
				sendError(channel, connName, "1001~" + err.getMessage());
			else
				sendError(channel, connName, "1008~Unknown Disconnect Exception");
		}
	}

	/**
	 * Same as the overload above, taking the connection name from the message's session name.
	 */
	public static void disconnect(Channel channel, IDXFixMessage oMsg, String reason) {
		ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
		try {
			System.out.println(oMsg.GetSessionName() + " Try disconnecting from JONES ...");
			eltengineproxy.disconnect(GlobalSystem.getUserTicket(), new ELTConnectionName(oMsg.GetSessionName()),
					reason);
			System.out.println("...done");
		} catch (Exception err) {
			System.out.println(oMsg.GetSessionName() + " Failed disconnect: " + err.getMessage());
			if (err instanceof ELTConnectionUnknownException)
				sendError(channel, oMsg.GetSessionName(), "1000~" + err.getMessage());
			else if (err instanceof ELTConnectionUnavailableException)
				sendError(channel, oMsg.GetSessionName(), "1001~" + err.getMessage());
			else
				sendError(channel, oMsg.GetSessionName(), "1008~Unknown Disconnect Exception");
		}
	}

	/**
	 * Optionally sets, then always reports, the engine's sequence numbers for the session. A data
	 * value like "12|34" sets 12 and 34. Empty data only queries, and the reply is a type "4" line
	 * with the current pair joined by "|".
	 */
	public static void resetSeqNum(final Channel channel, final IDXFixMessage oMsg) {
		try {
			String connName = oMsg.GetSessionName();
			ELTConnectionName mConn = new ELTConnectionName(connName);
			ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
			String seqNum = oMsg.GetData();
			String seqSpec = "|";
			// An empty data string skips the set step and turns the request into a plain query.
			if (!seqNum.equals("")) {
				// split on a literal pipe, not on the regex alternation
				String[] sSeqNum = seqNum.split("\\|");
				// Anything other than exactly two parts, such as "12" or "1|2|3", is ignored and
				// only the current values are reported; a non-numeric part throws
				// NumberFormatException and reaches the generic 1008 branch.
				if (sSeqNum.length == 2) {
					eltengineproxy.setSeqNum(UserTicket.getSystemTicket(), mConn, Integer.parseInt(sSeqNum[0]),
							Integer.parseInt(sSeqNum[1]));
				}
			}
			int[] currSeqNum = eltengineproxy.getSeqNum(UserTicket.getSystemTicket(), mConn);
			IDXFixMessage rseqMsg = new IDXFixMessage("IDXEQ");
			rseqMsg.SetSessionName(oMsg.GetSessionName());
			rseqMsg.SetMessageType("4");
			// The reply uses index 0 and 1 of the engine's array in the same order the request
			// supplies them.
			rseqMsg.SetData(String.valueOf(currSeqNum[0]) + seqSpec + String.valueOf(currSeqNum[1]));
			channel.write(rseqMsg.GetMessageString() + "\r\n");
		} catch (Exception err) {
			System.out.println(oMsg.GetSessionName() + " Failed reset sequence number: " + err.getMessage());
			// Reset failures use codes 1000, 1001 and 1002 for a SecurityException; any other
			// failure falls through to 1008.
			if (err instanceof ELTConnectionUnknownException)
				sendError(channel, oMsg.GetSessionName(), "1000~" + err.getMessage());
			else if (err instanceof ELTConnectionUnavailableException)
				sendError(channel, oMsg.GetSessionName(), "1001~" + err.getMessage());
			else if (err instanceof SecurityException)
				sendError(channel, oMsg.GetSessionName(), "1002~" + err.getMessage());
			else
				sendError(channel, oMsg.GetSessionName(), "1008~Unknown Disconnect Exception");
		}
	}

	/**
	 * Arguments by position: bootstrap file, process type and process name are required; then an
	 * optional guaranteed-delivery flag, an optional port (default 2000) and an optional
	 * connection-map file. For example, six arguments with "1" and "9000" subscribe with
	 * guaranteed delivery, listen on 9000 and load the map.
	 */
	public static void main(String[] args) {
		ServerBootstrap bootstrap = null;
		try {

			// The hook is installed before the engine component is initialized; its subscription
			// covers every connection name ("*") for app, admin and connection-info events.
			ELTEngineProxy.setEngineProxyActivationHandler(new ELTAbstractEngineProxyActivationHandler() {
				public void onPreEngineProxyActivation() {
					try {
						String needGuaranteedDelivery = "0";
						// Only the value "1" in the fourth argument selects the guaranteed
						// listener; any other value, or a missing one, selects a plain
						// MessageProcessor.
						if (args.length > 3)
							needGuaranteedDelivery = args[3];

						ELTEngineProxy proxy = ELTSystem.getEngineProxy();
						XMLData listenerProps = new XMLData();
						listenerProps.setAttributeValue("connectionNames", "*");
						listenerProps.setAttributeValue("subscribeForAppMsgs", true);
						listenerProps.setAttributeValue("subscribeForAdminMsgs", true);
						listenerProps.setAttributeValue("subscribeForConnInfo", true);
						listenerProps.setAttributeValue("subscribeDirectly", false);

						if (needGuaranteedDelivery.equals("1")) {
							ELTSystem.getLogFacility().info().write("Registering guaranteed message listener.");

							ELTGuaranteedEngineMessageListener guaranteedMsgListener = new ELTGuaranteedEngineMessageListener(
									new MessageProcessor());

							// Every configured connection name gets from-counterparty id (1 << 29)
							// - 1 = 536870911 and to-counterparty id (1 << 0) - 1 = 0, set in
							// reverse list order.
							ELTConnectionName[] connectionNames = proxy.getConnectionNameList(GlobalSystem.getUserTicket());
							for (int i = connectionNames.length - 1; i >= 0; i--) {
								guaranteedMsgListener.setLastConsumedAppMessageFromCounterPartyId(connectionNames[i],
										(1 << 29) - 1);
								guaranteedMsgListener
										.setLastConsumedAppMessageToCounterPartyId(connectionNames[i], (1 << 0) - 1);
							}

							// The counters are set first, then lost messages are retrieved, and
							// only then is the listener subscribed; the subscription uses the same
							// listener properties as the plain path.
							guaranteedMsgListener.retrievePotentiallyLostMessages();
							proxy.subscribe(GlobalSystem.getUserTicket(), guaranteedMsgListener, listenerProps);
						} else
							proxy.subscribe(GlobalSystem.getUserTicket(), new MessageProcessor(), listenerProps);
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			});
			// The first three arguments are read without a length check, so fewer than three
			// throws and ends main through the catch below.
			String bootstrap_file_name = args[0];
			String processType = args[1];
			String processName = args[2];
			int port = 2000;
			if (args.length > 4)
				port = Integer.parseInt(args[4]);

			// InitConnectionMap is given the shared connMapList, and the result of the constructor
			// call is not kept.
			if (args.length > 5)
				new InitConnectionMap(args[5], connMapList);

			// The connection map is loaded before initialization, so mapped names are known by the
			// time engine events start arriving.
			ELTEngineComponent.initialize(bootstrap_file_name, processType, processName);

			// Console commands are registered before the interpreter starts, so the help text
			// printed next includes them.
			registerCommandHandlerOptions();
			GlobalSystem.getCmdInterpreter().start();

			System.out.println(GlobalSystem.getCmdInterpreter().getHelp());
			System.out.println("JONEC-FIX5.0 Ready... @2017, version 2.1.0");
			ILogFacility logFacility = ELTSystem.getLogFacility();
			logFacility.info().write("JONEC-FIX5.0 Ready... @2017, version 2.1.0");

			// Netty 3 server with separate cached pools for boss and worker threads; the pipeline
			// factory supplies the per-connection handlers.
			bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(Executors.newCachedThreadPool(),
					Executors.newCachedThreadPool()));

			// Set up the pipeline factory.
			bootstrap.setPipelineFactory(new JonecAPIPipelineFactory());

			// Bind and start to accept incoming connections.
			bootstrap.bind(new InetSocketAddress(port));

			// Joining the current thread waits until the thread is interrupted, which keeps main
			// alive while the server runs; the finally block then shuts the executors down.
			Thread.currentThread().join();
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {

			if (es != null)
				es.shutdown();
			scheduler.shutdown();
		}
	}

	/**
	 * Logs connName in with a FIXT.1.1 logon built from the given credentials, writing progress to
	 * writer. It skips the logon when the session is already up, and reports exceptions to the
	 * writer instead of throwing.
	 */
	public static void connect(Writer writer, String connName, String userId, String password) {

		ELTConnectionName eltconnectionname = new ELTConnectionName(connName);
		// Passed as the protocol version when the logon field group is built.
		String justPureFIXSession = "FIXT.1.1";

		ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
		try {
			if (!eltengineproxy.isConnected(UserTicket.getSystemTicket(), eltconnectionname)) {
				ELTSystem.getLogFacility();
				UtilityFunctions.writeln(writer, "Trying to establish connection " + eltconnectionname
						+ " ProtocolVersion: " + justPureFIXSession + "...");
				ELTFieldGroup logon = new ELTFieldGroup(ELT.msgLogon, justPureFIXSession);
				// The sender is the first two characters of the user id upper-cased, so "ab123"
				// gives "AB"; the user id and password are trimmed before use.
				logon.setFieldValue(49, userId.substring(0, 2).toUpperCase());
				logon.setFieldValue(56, "IDX");
				logon.setFieldValue(98, 0); // set the EncryptMethod
				logon.setFieldValue(108, 30);
				logon.setFieldValue(553, userId.trim());
				logon.setFieldValue(554, password.trim());
				logon.setFieldValue(1137, "8");
				eltengineproxy.connect(UserTicket.getSystemTicket(), eltconnectionname, logon);
				UtilityFunctions.writeln(writer, "...done");
			} else {
				UtilityFunctions.writeln(writer, eltconnectionname + " is already connected.");
			}
		} catch (Exception ex) {
			UtilityFunctions.writeln(writer, "conName: " + eltconnectionname + ", error: " + ex.getMessage());
			ex.printStackTrace(new PrintWriter(writer));
		}
	}

	/**
	 * Same logon as connect(Writer, ...) with field 925 added from the trimmed new password. It
	 * returns false only when an exception is thrown; an already-connected session returns true
	 * without changing anything.
	 */
	public static boolean changePassword(Writer writer, String connName, String userId, String password,
			String newPassword) {
		boolean ret = true;

		ELTConnectionName eltconnectionname = new ELTConnectionName(connName);
		String justPureFIXSession = "FIXT.1.1";

		ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();
		try {
			if (!eltengineproxy.isConnected(UserTicket.getSystemTicket(), eltconnectionname)) {
				ELTSystem.getLogFacility();
				UtilityFunctions.writeln(writer, "Trying to establish connection " + eltconnectionname
						+ " ProtocolVersion: " + justPureFIXSession + "...");
				ELTFieldGroup logon = new ELTFieldGroup(ELT.msgLogon, justPureFIXSession);
				logon.setFieldValue(49, userId.substring(0, 2).toUpperCase());
				logon.setFieldValue(56, "IDX");
				logon.setFieldValue(98, 0); // set the EncryptMethod
				logon.setFieldValue(108, 30);
				logon.setFieldValue(553, userId.trim());
				logon.setFieldValue(554, password.trim());
				logon.setFieldValue(925, newPassword.trim());
				logon.setFieldValue(1137, "8");
				eltengineproxy.connect(UserTicket.getSystemTicket(), eltconnectionname, logon);
				UtilityFunctions.writeln(writer, "...done");
			} else {
				UtilityFunctions.writeln(writer, eltconnectionname + " is already connected.");
			}
		} catch (Exception ex) {
			UtilityFunctions.writeln(writer, "conName: " + eltconnectionname + ", error: " + ex.getMessage());
			ex.printStackTrace(new PrintWriter(writer));
			// The final console line is printed on every path, including failures.
			ret = false;
		}
		System.out.println("changePassword -> conName: " + connName + " ...done");
		return ret;
	}

	/**
	 * Adds three console commands, each also reachable by a one-letter alias. Every handler
	 * returns 0 and prints usage when given the wrong number of arguments.
	 */
	private static void registerCommandHandlerOptions() {
		GlobalSystem.getCmdInterpreter().setVersion(ELTSystem.getVersion());

		// Connects by name only, without a logon field group, so any logon details come from the
		// engine's own configuration.
		GlobalSystem.getCmdInterpreter().registerCmdHandler("connect", new ICmdHandler() {
			public int commandEntered(Writer writer, String command, String[] args) throws IllegalArgumentException {
				if (args != null && args.length == 1) {
					ELTConnectionName eLTConnectionName = new ELTConnectionName(args[0]);
					ELTEngineProxy eLTEngineProxy = ELTSystem.getEngineProxy();
					try {
						if (!eLTEngineProxy.isConnected(UserTicket.getSystemTicket(), eLTConnectionName)) {
							UtilityFunctions.writeln(writer,
									"Trying to establish connection " + eLTConnectionName + " ......");
							eLTEngineProxy.connect(UserTicket.getSystemTicket(), eLTConnectionName);
							UtilityFunctions.writeln(writer, "...done");
						} else {
							UtilityFunctions.writeln(writer, eLTConnectionName + " is already connected");
						}
					} catch (Exception ex) {
						ex.printStackTrace(new PrintWriter(writer));
					}
				} else {
					UtilityFunctions.writeln(writer, "Usage:  connect <connectionname>");
				}
				return 0;
			}
		}, "Establish connection.\nUsage: connect <connectionName>", new String[] { "c" });

		// Disconnects with the reason "manual disconnect", only when the engine reports the
		// connection up.
		GlobalSystem.getCmdInterpreter().registerCmdHandler("disconnect", new ICmdHandler() {
			public int commandEntered(Writer writer, String command, String[] args) {
				if (args != null && args.length == 1) {
					ELTConnectionName eLTConnectionName = new ELTConnectionName(args[0]);
					ELTEngineProxy eLTEngineProxy = ELTSystem.getEngineProxy();
					try {
						if (eLTEngineProxy.isConnected(UserTicket.getSystemTicket(), eLTConnectionName)) {
							UtilityFunctions.writeln(writer,
									"Trying to stop the connection " + eLTConnectionName + "....");
							eLTEngineProxy.disconnect(UserTicket.getSystemTicket(), eLTConnectionName,
									"manual disconnect");
							UtilityFunctions.writeln(writer, ".... done");
						} else {
							UtilityFunctions.writeln(writer, eLTConnectionName + " is not connected ");
						}
					} catch (Exception ex) {
						ex.printStackTrace(new PrintWriter(writer));
					}
				} else {
					UtilityFunctions.writeln(writer, "Usage: disconnect <connectionName");
				}
				return 0;
			}
		}, "Drop a connection.\nUsage: disconnect <connectionName>", new String[] { "d" });

		// Sends every message from the file in order. A failure stops at the message that failed,
		// and the ones before it have already been sent.
		GlobalSystem.getCmdInterpreter().registerCmdHandler("sendMessages", new ICmdHandler() {
			public int commandEntered(Writer writer, String command, String[] args) {
				if (args != null && args.length == 2) {
					try {
						String connName = args[0];
						// Each message is cast to ELTAppMessage before sending, so a line that
						// parses to another message kind ends the run with an exception.
						ArrayList<ELTMessage> messages = JonecBridge.loadMessagesFromFile(new File(args[1]));
						ELTEngineProxy eltengineproxy = ELTSystem.getEngineProxy();

						for (ELTMessage message : messages)
							eltengineproxy.sendMessage(UserTicket.getSystemTicket(), new ELTConnectionName(connName),
									(ELTAppMessage) message);

						return 0;
					} catch (Exception exception) {
						UtilityFunctions.writeln(writer, "Failed to send message: ");
						exception.printStackTrace(new PrintWriter(writer));
					}
				} else {
					UtilityFunctions.writeln(writer, "Usage: sendMessages <me> <fileName>");
				}
				return 0;
			}
		}, "Load and send orders from file.\nUsage: sendMessages <me> < file name>", new String[] { "s" });

	}

	/**
	 * Parses one message per line of the file. The reader is closed even when parsing throws.
	 */
	private static final ArrayList<ELTMessage> loadMessagesFromFile(File file) throws IOException {
		ArrayList<ELTMessage> messages = new ArrayList<ELTMessage>();
		BufferedReader reader = new BufferedReader(new FileReader(file));
		String line;
		try {
			while ((line = reader.readLine()) != null) {
				ELTMessage message = ELTMessage.valueOf(line);
				// Each message is stamped with the time it was loaded, so all messages in one file
				// carry nearly the same sending time.
				message.setSendingTime(System.currentTimeMillis());
				messages.add(message);
			}
		} finally {
			reader.close();
		}
		return messages;
	}
}
