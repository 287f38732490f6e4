// Stand-in for the supplier's DirectConnect FleetResponse wrapper element (as wsimport gives it).
package za.co.avis.directconnect;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"fleetResult"})
@XmlRootElement(name = "FleetResponse")
public class FleetResponse {
    @XmlElement(name = "FleetResult")
    protected ArrayOfRentalFleetDetail fleetResult;

    public ArrayOfRentalFleetDetail getFleetResult() { return fleetResult; }
    public void setFleetResult(ArrayOfRentalFleetDetail value) { this.fleetResult = value; }
}
