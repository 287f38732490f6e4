// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.service.timeframe;

/**
 * Thrown when the time between two services cannot be told from their time frames.
 */
public class UnableToCalulateDurationBetweenServicesException extends Exception {

    public UnableToCalulateDurationBetweenServicesException(String message) { super(message); }
}
