// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.contact;

/**
 * Thrown when no contact of the wanted type and purpose exists.
 */
public class NoSuitableCommunicationChannelFound extends Exception {

    public NoSuitableCommunicationChannelFound(String message) { super(message); }
}
