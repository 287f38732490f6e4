// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.core.entity;

/**
 * Thrown when a look-up by provider is asked for without a provider.
 */
public class ProviderNotSpecified extends Exception {

    public ProviderNotSpecified(String message) { super(message); }
}
