// Stand-in for the supplier's DirectConnect FleetByRegionResponse wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"fleetByRegionResult"})
@XmlRootElement(name = "FleetByRegionResponse")
public class FleetByRegionResponse {
    @XmlElement(name = "FleetByRegionResult")
    protected ArrayOfRentalFleetDetail fleetByRegionResult;

    public ArrayOfRentalFleetDetail getFleetByRegionResult() { return fleetByRegionResult; }
    public void setFleetByRegionResult(ArrayOfRentalFleetDetail value) { this.fleetByRegionResult = value; }
}
