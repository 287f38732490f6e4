/*
 * Caches the fleet list fetched through the port's fleet call, grouped by region code, behind one
 * lazily created shared instance. One lookup returns a region's whole list, and the other returns
 * the first entry in that list with a matching SIPP code.
 */
package com.dortanex.supplier.adapter.avis.utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import za.co.avis.directconnect.ArrayOfRentalFleetDetail;
import za.co.avis.directconnect.AvisPortType;
import za.co.avis.directconnect.fleet.RentalFleetDetail;

public class FleetCacheUtility {
	
	private static FleetCacheUtility instance = null;
	
	// Fleet details grouped by region code
	HashMap<String, List<RentalFleetDetail>> fleetMap = new HashMap<String, List<RentalFleetDetail>>();
	
	/**
	 * Region codes A, A, B become A -> [first, second] and B -> [third], in service order.
	 */
	FleetCacheUtility(AvisPortType avis){
		ArrayOfRentalFleetDetail arrayOfRentalFleetDetail = avis.fleet();
		for(RentalFleetDetail rentalFleetDetail : arrayOfRentalFleetDetail.getRentalFleetDetail())
		{
			if(fleetMap.get(rentalFleetDetail.getRegionCode()) != null){
				fleetMap.get(rentalFleetDetail.getRegionCode()).add(rentalFleetDetail);
			} else {
				List<RentalFleetDetail> newFleet = new ArrayList<RentalFleetDetail>();
				newFleet.add(rentalFleetDetail);
				fleetMap.put(rentalFleetDetail.getRegionCode(), newFleet);
			}
		}
	}
	
	public static synchronized FleetCacheUtility getInstance(AvisPortType avis){
		// The instance is rebuilt when it is absent or empty, so an empty fleet makes every call
		// fetch again. Otherwise the port argument is ignored.
		if(instance == null || instance.fleetMap.size() == 0){
			instance = new FleetCacheUtility(avis);
		}
		
		return instance;
	}
	
	/**
	 * Matched against region-code keys; an unknown code gives null, not an empty list.
	 */
	public List<RentalFleetDetail> getFleetByCountryCode(String countryCode){
		return fleetMap.get(countryCode);
	}
	
	public RentalFleetDetail getFleetByCountryAndSIPPCode(String countryCode, String SIPPCode){
		List<RentalFleetDetail> fleet = fleetMap.get(countryCode);
		if(fleet == null){
			return null;
		}
		for(RentalFleetDetail rentalFleetDetail : fleet)
		{
			if(rentalFleetDetail.getSIPPCode().equals(SIPPCode)){
				return rentalFleetDetail;
			}
		}
		
		return null;
	}

}
