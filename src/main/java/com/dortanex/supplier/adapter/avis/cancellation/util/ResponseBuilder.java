/*
 * Maps an OTA vehicle cancel response to a cancellation result and returns both outcomes rather
 * than throwing; each outcome carries the booking from the instruction.
 */
package com.dortanex.supplier.adapter.avis.cancellation.util;

import com.dortanex.transit._2008a.cancellation.CancellationConfirmation;
import com.dortanex.transit._2008a.cancellation.CancellationException;
import com.dortanex.transit._2008a.cancellation.CancellationInstruction;
import com.dortanex.transit._2008a.cancellation.CancellationResult;

import org.opentravel.ota._2003._05.ErrorType;
import org.opentravel.ota._2003._05.OTAVehCancelRS;

public class ResponseBuilder {

   public static CancellationResult buildCancellationConfirmation(CancellationInstruction cancellationInstruction, OTAVehCancelRS res) {

      // A missing errors block, a null list or an empty list all count as success.
      if ((res.getErrors() == null) || (res.getErrors().getError() == null) || (res.getErrors().getError().size() <= 0)) {
         CancellationConfirmation cancellationConfirmation = new CancellationConfirmation();

         // The supplier reference stays unset when the core or its unique id is absent.
         if ((res.getVehCancelRSCore() != null) && (res.getVehCancelRSCore().getUniqueID() != null)) {
            cancellationConfirmation.setSupplierReference(res.getVehCancelRSCore().getUniqueID().getID());
         }

         cancellationConfirmation.setBooking(cancellationInstruction.getBooking());
         return cancellationConfirmation;
      }

      CancellationException ex = new CancellationException();
      ex.setBooking(cancellationInstruction.getBooking());

      String msg = "";
      for (ErrorType et : res.getErrors().getError()) {
         // Each error text ends with CRLF, so errors A and B give "A\r\nB\r\n"; a null value
         // appears as the text null.
         msg += et.getValue() + "\r\n";
      }

      ex.setName("Avis Cancel Reservation Exception");
      ex.setDescription(msg);

      return ex;
   }

}
