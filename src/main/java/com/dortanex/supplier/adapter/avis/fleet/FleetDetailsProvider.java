package com.dortanex.supplier.adapter.avis.fleet;

import za.co.avis.directconnect.fleet.RentalFleetDetail;

/**
 * Callers must handle NoSuchRentalFleetDetail for an unknown SIPP code rather than expect null.
 */
public interface FleetDetailsProvider {

   /**
    * Returns a RentalFleetDetail object if a RentalFleetDetail exists
    * for the provided SIPP Code in parameter. If no RentalFleetDetail
    * exists for the provided SIPP Code, a
    * {@link NoSuchRentalFleetDetail} is thrown.
    *
    * @param sippCode
    *           The SIPP Code for which to return the RentalFleetDetail object
    * @return The RentalFleetDetail object which is associated with the provided
    *         SIPP Code
    * @throws NoSuchRentalFleetDetail
    *            if no RentalFleetDetail exists for associated with the provided
    *            SIPP Code
    */
   public RentalFleetDetail getRentalFleetDetail(String sippCode) throws NoSuchRentalFleetDetail;

}
