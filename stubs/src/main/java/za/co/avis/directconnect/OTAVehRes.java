// Stand-in for the supplier's DirectConnect OTA_VehRes wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"request"})
@XmlRootElement(name = "OTA_VehRes")
public class OTAVehRes {
    @XmlElement(name = "Request")
    protected OTAVehRes.Request request;

    public OTAVehRes.Request getRequest() { return request; }
    public void setRequest(OTAVehRes.Request value) { this.request = value; }

    @XmlType(name = "")
    public static class Request extends MixedContent {
    }
}
