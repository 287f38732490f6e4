// Stand-in for the supplier's DirectConnect OTA_VehAvailRate wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"request"})
@XmlRootElement(name = "OTA_VehAvailRate")
public class OTAVehAvailRate {
    @XmlElement(name = "Request")
    protected OTAVehAvailRate.Request request;

    public OTAVehAvailRate.Request getRequest() { return request; }
    public void setRequest(OTAVehAvailRate.Request value) { this.request = value; }

    @XmlType(name = "")
    public static class Request extends MixedContent {
    }
}
