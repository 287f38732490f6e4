// Stand-in for the supplier's DirectConnect OTA_VehCancelResResponse wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"otaVehCancelResResult"})
@XmlRootElement(name = "OTA_VehCancelResResponse")
public class OTAVehCancelResResponse {
    @XmlElement(name = "OTA_VehCancelResResult")
    protected OTAVehCancelResResponse.OTAVehCancelResResult otaVehCancelResResult;

    public OTAVehCancelResResponse.OTAVehCancelResResult getOTAVehCancelResResult() { return otaVehCancelResResult; }
    public void setOTAVehCancelResResult(OTAVehCancelResResponse.OTAVehCancelResResult value) { this.otaVehCancelResResult = value; }

    @XmlType(name = "")
    public static class OTAVehCancelResResult extends MixedContent {
    }
}
