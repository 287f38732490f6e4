// Stand-in for the supplier's DirectConnect OTA_VehCancelRes wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"request"})
@XmlRootElement(name = "OTA_VehCancelRes")
public class OTAVehCancelRes {
    @XmlElement(name = "Request")
    protected OTAVehCancelRes.Request request;

    public OTAVehCancelRes.Request getRequest() { return request; }
    public void setRequest(OTAVehCancelRes.Request value) { this.request = value; }

    @XmlType(name = "")
    public static class Request extends MixedContent {
    }
}
