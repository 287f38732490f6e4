// Stand-in for the supplier's DirectConnect ArrayOfRentalFleetDetail type (as wsimport gives it).
package za.co.avis.directconnect;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.*;

import za.co.avis.directconnect.fleet.RentalFleetDetail;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfRentalFleetDetail", propOrder = {"rentalFleetDetail"})
public class ArrayOfRentalFleetDetail {
    @XmlElement(name = "RentalFleetDetail", nillable = true)
    protected List<RentalFleetDetail> rentalFleetDetail;

    public List<RentalFleetDetail> getRentalFleetDetail() {
        if (rentalFleetDetail == null) {
            rentalFleetDetail = new ArrayList<RentalFleetDetail>();
        }
        return this.rentalFleetDetail;
    }
}
