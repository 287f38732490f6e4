// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.clock;

/**
 * Hands out the system clock.
 */
public class ClockFactory {

    private static final Clock clock = new Clock();

    public static Clock getClock() { return clock; }
}
