package com.cynonex.jonec;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The connection map. Entries are registered statically by InitConnectionMap and looked up by
 * their source connection.
 */
public class ConMapList {

	private static final List<ConMap> connMaps = new CopyOnWriteArrayList<ConMap>();

	public static void addConnectionObject(String source, String target, String conntype, String autoconnect) {
		ConMap conMap = new ConMap();
		conMap.SourceConn = source;
		conMap.TargetConn = target;
		conMap.ConType = conntype;
		conMap.AutoConnect = autoconnect;
		connMaps.add(conMap);
	}

	public ConMap getConnectionInternal(String connectionName) {
		for (ConMap conMap : connMaps) {
			if (conMap.SourceConn.equals(connectionName))
				return conMap;
		}
		return null;
	}
}
