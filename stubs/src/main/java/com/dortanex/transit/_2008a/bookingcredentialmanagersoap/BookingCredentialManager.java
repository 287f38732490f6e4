// Stand-in for the platform's BookingCredentialManager service interface (written from its callers).

package com.dortanex.transit._2008a.bookingcredentialmanagersoap;

import com.dortanex.transit._2008a.bookingcredentialmanager.FindLoginCredentialForBookingRequest;
import com.dortanex.transit._2008a.bookingcredentialmanager.FindLoginCredentialForBookingResponse;

public interface BookingCredentialManager {

    FindLoginCredentialForBookingResponse findCredentialForBooking(FindLoginCredentialForBookingRequest request)
            throws BookingDoesNotExist;
}
