/*
 * Caches fleet details by SIPP code, loading them from the Avis fleet service once for each region
 * code. The cache is either loaded once in the constructor or refreshed by a daemon Timer, which
 * first runs one minute after construction and then repeats every refreshInMs. Each refresh builds
 * a complete new map and then swaps the volatile reference, so lookups see either the old map or
 * the new one, never a half-filled one. Until the first timed run succeeds the map is empty and
 * every lookup throws NoSuchRentalFleetDetail; setStop(true) ends the refreshes.
 */
package com.dortanex.supplier.adapter.avis.fleet.impl;

import com.dortanex.supplier.adapter.avis.fleet.FleetDetailsProvider;
import com.dortanex.supplier.adapter.avis.fleet.NoSuchRentalFleetDetail;
import com.dortanex.transIT.tools.clock.ClockFactory;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import za.co.avis.directconnect.ArrayOfRentalFleetDetail;
import za.co.avis.directconnect.AvisPortType;
import za.co.avis.directconnect.fleet.RentalFleetDetail;

public class FleetDetailsProviderImpl implements FleetDetailsProvider {

   public int getRentalFleetCacheSize() {
	   return rentalFleetCache.size();
   }
   
   private class UpdateFleetDetailsCache extends TimerTask {
	   
      /**
       * Runs on the timer thread and retries until a load succeeds or stop is set, sleeping 30
       * minutes (1,800,000 ms) after each failure; later scheduled runs wait in the meantime.
       */
      @Override
      public void run() {
         boolean fail = true;
         while (fail) {
            if (!stop) {
               try {
                  log.warning("UpdateFleetDetailsCache TimerTask is attempting to update the cache.");
                  updateCache();
                  retryCount = 0;
                  fail = false;
                  log.warning("UpdateFleetDetailsCache TimerTask updated the cache succesfully.");
               } catch (Exception ex) {
                  fail = true;
                  log.warning("Could not refresh the cache, retrying again in 30 minutes: " + ex.getMessage());
                  retryCount++;
                  try {
                     // An interrupt only cuts the wait short; the loop then checks stop again and
                     // retries.
                     Thread.sleep(30*60*1000);
                  } catch (InterruptedException e) {
                     log.warning("Timer thread interrupted while trying to update cache.");
                  }
               }
               
            } else {
               log.warning("The AVIS Fleet update cache, timer task has been cancelled.");
               return;
            }
         }
      }

   }

   /**
    * With useTimer false the cache loads at once on the calling thread, and a service failure
    * propagates out of the constructor; otherwise the period is the default 86,400,000 ms, which
    * is one day.
    */
   public FleetDetailsProviderImpl(AvisPortType avisPortType, boolean useTimer) {
      this.avisPortType = avisPortType;
      if (useTimer) {
	      timer = new Timer(true);
	      // first refresh runs one minute from now
	      GregorianCalendar date = ClockFactory.getClock().getNow(GregorianCalendar.class);
	      date.add(Calendar.MINUTE, 1);
	      timer.scheduleAtFixedRate(new UpdateFleetDetailsCache(), date.getTime(), refreshInMs);
      } else {
    	  this.updateCache();
      }
   }

   /**
    * Refreshes every refreshInMinutes instead of once a day.
    */
   public FleetDetailsProviderImpl(AvisPortType avisPortType, int refreshInMinutes) {
      this.avisPortType = avisPortType;
      // Field initializers run before this line, so it replaces the daily default; for example, 5
      // minutes gives 300,000 ms. Values above 35,791 overflow int, and a period of zero or less
      // makes scheduleAtFixedRate throw IllegalArgumentException.
      refreshInMs = refreshInMinutes * 60 * 1000;
      timer = new Timer(true);
      GregorianCalendar date = ClockFactory.getClock().getNow(GregorianCalendar.class);
      date.add(Calendar.MINUTE, 1);
      timer.scheduleAtFixedRate(new UpdateFleetDetailsCache(), date.getTime(), refreshInMs);
   }

   private AvisPortType avisPortType;

   public static final int MAX_RETRY_COUNT = 20;
   private int retryCount = 0;

   private volatile boolean stop = false;

   private static final Logger log = Logger.getLogger(FleetDetailsProviderImpl.class.getName());

   private volatile Map<String, RentalFleetDetail> rentalFleetCache = new ConcurrentHashMap<String, RentalFleetDetail>();

   private int refreshInMs = 1000 * 60 * 60 * 24;

   private Timer timer;

   
   public static String[] REGION_CODES = {"ZA0", "ZA1", "ZA2" };
   
   /**
    * When the same SIPP code appears in more than one region, the last region's entry wins. The
    * new cache replaces the old one only once every region has loaded.
    */
   private void updateCache() {
      Map<String, RentalFleetDetail> cache = new ConcurrentHashMap<String, RentalFleetDetail>();

      for (String region : REGION_CODES) {
         // A failure for any region throws before the swap, so the previous map stays in use.
         ArrayOfRentalFleetDetail array = avisPortType.fleetByRegion(region);
         if ((array != null) && (array.getRentalFleetDetail().size() > 0)) {
        	 
            for (RentalFleetDetail detail : array.getRentalFleetDetail()) {
               // ConcurrentHashMap rejects null keys, so a detail without a SIPP code aborts the
               // whole refresh.
               cache.put(detail.getSIPPCode(), detail);
            }
         }
      }
      rentalFleetCache = cache;
   }

   @Override
   public RentalFleetDetail getRentalFleetDetail(String sippCode) throws NoSuchRentalFleetDetail {
      // The reference is read once so that containsKey and get use the same map, even if a refresh
      // swaps it between the two calls.
      Map<String, RentalFleetDetail> cache = rentalFleetCache;
      if (!cache.containsKey(sippCode)) {
         throw new NoSuchRentalFleetDetail(sippCode);
      } else {
         return cache.get(sippCode);
      }
   }

   public final boolean isStop() {
      return stop;
   }

   public final void setStop(boolean stop) {
      this.stop = stop;
      // Setting stop back to false restarts nothing, because a cancelled Timer cannot be reused.
      if (stop) {
         try {
            log.warning("Cancelling AVIS Fleet Cache timer.");
            timer.cancel();
         } catch (Exception ex) {
            log.warning("Could not cancel AVIS Fleet cache timer.");
         }
      }
   }

}
