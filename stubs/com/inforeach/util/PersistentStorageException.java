/* Stand-in for the FIX engine's Java API, written from the bridge's calls; not the engine. */
package com.inforeach.util;

/** No message store here, so nothing throws it; the bridge catches it. */
public class PersistentStorageException extends Exception {
	public PersistentStorageException(String message) {
		super(message);
	}
}
