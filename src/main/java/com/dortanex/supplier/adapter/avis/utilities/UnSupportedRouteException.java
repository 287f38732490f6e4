package com.dortanex.supplier.adapter.avis.utilities;

/**
 * Thrown when the Avis adapter does not support a particular route.
 */
public class UnSupportedRouteException extends Exception {

}
