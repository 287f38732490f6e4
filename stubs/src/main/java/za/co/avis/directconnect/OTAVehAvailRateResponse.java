// Stand-in for the supplier's DirectConnect OTA_VehAvailRateResponse wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"otaVehAvailRateResult"})
@XmlRootElement(name = "OTA_VehAvailRateResponse")
public class OTAVehAvailRateResponse {
    @XmlElement(name = "OTA_VehAvailRateResult")
    protected OTAVehAvailRateResponse.OTAVehAvailRateResult otaVehAvailRateResult;

    public OTAVehAvailRateResponse.OTAVehAvailRateResult getOTAVehAvailRateResult() { return otaVehAvailRateResult; }
    public void setOTAVehAvailRateResult(OTAVehAvailRateResponse.OTAVehAvailRateResult value) { this.otaVehAvailRateResult = value; }

    @XmlType(name = "")
    public static class OTAVehAvailRateResult extends MixedContent {
    }
}
