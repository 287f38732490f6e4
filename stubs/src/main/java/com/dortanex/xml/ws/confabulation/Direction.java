// Stand-in for the platform's message direction (written from its callers).
package com.dortanex.xml.ws.confabulation;

/**
 * Which messages a handler acts on.
 */
public enum Direction {
	Inbound, Outbound, Both;

	/**
	 * True when a message going this way (outbound or not) is one of this direction's.
	 */
	public boolean includes(boolean outbound) {
		return this == Both || (outbound ? this == Outbound : this == Inbound);
	}
}
