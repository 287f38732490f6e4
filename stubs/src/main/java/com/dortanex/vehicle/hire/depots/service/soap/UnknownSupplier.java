// Stand-in for the platform's SOAP fault (written from its callers).

package com.dortanex.vehicle.hire.depots.service.soap;

import javax.xml.ws.WebFault;

@WebFault(name = "UnknownSupplier", targetNamespace = "http://www.dortanex.com/vehicle/hire/depots")
public class UnknownSupplier extends Exception {

    private com.dortanex.vehicle.hire.depots.UnknownSupplier faultInfo;

    public UnknownSupplier(String message, com.dortanex.vehicle.hire.depots.UnknownSupplier faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public com.dortanex.vehicle.hire.depots.UnknownSupplier getFaultInfo() { return faultInfo; }
}
