/*
 * Builds a vehicle URI by appending the given id to a fixed Avis prefix.
 */
package com.dortanex.supplier.adapter.avis.availability;

public class VehicleURIUtility {

    private static final String URI_PREFIX = "http://www.avis.co.za/vehicle/";

    public static String generateVehicleUri(String id) {
        return URI_PREFIX + id;
    }
}
