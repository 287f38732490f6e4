// Stand-in for the platform's VehicleHireDepots service: location URIs to supplier depots from standin/depots.xml.
package standin;

import com.dortanex.vehicle.hire.depots.GetSupplierCodesForLocationRequest;
import com.dortanex.vehicle.hire.depots.GetSupplierCodesForLocationResponse;
import com.dortanex.vehicle.hire.depots.VehicleHireDepotSupplierInfo;
import com.dortanex.vehicle.hire.depots.service.soap.UnknownSupplier;
import com.dortanex.vehicle.hire.depots.service.soap.VehicleHireDepots;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VehicleHireDepotsStandIn implements VehicleHireDepots {

	private final List<String> locations = new ArrayList<String>();
	private final List<VehicleHireDepotSupplierInfo> depots = new ArrayList<VehicleHireDepotSupplierInfo>();
	private final Set<String> suppliers = new HashSet<String>();

	public VehicleHireDepotsStandIn() throws Exception {
		NodeList entries = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(getClass().getResourceAsStream("depots.xml")).getElementsByTagName("depot");
		for (int i = 0; i < entries.getLength(); i++) {
			Element entry = (Element) entries.item(i);
			VehicleHireDepotSupplierInfo depot = new VehicleHireDepotSupplierInfo();
			depot.setVehicleHireDepotUri(entry.getAttribute("uri"));
			depot.setSupplierUri(entry.getAttribute("supplier"));
			depot.setSupplierCode(entry.getAttribute("code"));
			locations.add(((Element) entry.getParentNode()).getAttribute("uri"));
			depots.add(depot);
			suppliers.add(depot.getSupplierUri());
		}
	}

	@Override
	public GetSupplierCodesForLocationResponse getSupplierCodesForLocation(GetSupplierCodesForLocationRequest request) throws UnknownSupplier {
		if (!suppliers.contains(request.getSupplierUri())) {
			throw new UnknownSupplier("Unknown supplier: " + request.getSupplierUri(), null);
		}
		GetSupplierCodesForLocationResponse response = new GetSupplierCodesForLocationResponse();
		for (int i = 0; i < depots.size(); i++) {
			if (locations.get(i).equals(request.getLocationUri()) && depots.get(i).getSupplierUri().equals(request.getSupplierUri())) {
				response.getVehicleHireDepotSupplierInfo().add(depots.get(i));
			}
		}
		return response;
	}
}
