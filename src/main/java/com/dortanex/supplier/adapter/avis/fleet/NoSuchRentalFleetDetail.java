/*
 * Checked exception for a SIPP code that has no fleet detail; it keeps the code and quotes it in
 * the message.
 */
package com.dortanex.supplier.adapter.avis.fleet;

public class NoSuchRentalFleetDetail extends Exception {

   private String sippCode;

   public NoSuchRentalFleetDetail(String sippCode) {
      super("There was not RentalFleetDetailFound for SIPP Code: '" + sippCode + "'");
      setSippCode(sippCode);
   }

   public String getSippCode() {
      return sippCode;
   }

   public void setSippCode(String sippCode) {
      this.sippCode = sippCode;
   }
}
