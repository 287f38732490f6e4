// Stand-in for the supplier's DirectConnect OTA_VehResResponse wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"otaVehResResult"})
@XmlRootElement(name = "OTA_VehResResponse")
public class OTAVehResResponse {
    @XmlElement(name = "OTA_VehResResult")
    protected OTAVehResResponse.OTAVehResResult otaVehResResult;

    public OTAVehResResponse.OTAVehResResult getOTAVehResResult() { return otaVehResResult; }
    public void setOTAVehResResult(OTAVehResResponse.OTAVehResResult value) { this.otaVehResResult = value; }

    @XmlType(name = "")
    public static class OTAVehResResult extends MixedContent {
    }
}
