// Stand-in for the supplier's DirectConnect FleetByRegion wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"regionCode"})
@XmlRootElement(name = "FleetByRegion")
public class FleetByRegion {
    @XmlElement(name = "regionCode")
    protected String regionCode;

    public String getRegionCode() { return regionCode; }
    public void setRegionCode(String value) { this.regionCode = value; }
}
