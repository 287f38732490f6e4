// Stand-in for the platform's tool class (written from its callers).

package com.dortanex.transIT.tools.service.timeframe;

import com.dortanex.transit._2008a.Service;
import com.dortanex.transit._2008a.time.BoundedTimeFrame;
import com.dortanex.transit._2008a.time.DateTimePoint;
import com.dortanex.transit._2008a.time.TimePoint;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Works with the time frames of services.
 */
public class ServiceTimeframeUtility {

    /**
     * The time from the end of the first service to the start of the second; negative when the
     * second starts before the first ends. Both need a bounded time frame with date-time points.
     */
    public Duration getDurationBetweenServicesOrdered(Service first, Service second)
            throws UnableToCalulateDurationBetweenServicesException {
        XMLGregorianCalendar end = dateTime(first, false);
        XMLGregorianCalendar start = dateTime(second, true);
        long millis = start.toGregorianCalendar().getTimeInMillis() - end.toGregorianCalendar().getTimeInMillis();
        try {
            return DatatypeFactory.newInstance().newDuration(millis);
        } catch (DatatypeConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }

    private XMLGregorianCalendar dateTime(Service service, boolean commence)
            throws UnableToCalulateDurationBetweenServicesException {
        if (service == null || !(service.getTimeFrame() instanceof BoundedTimeFrame)) {
            throw new UnableToCalulateDurationBetweenServicesException("The service has no bounded time frame");
        }
        BoundedTimeFrame timeFrame = (BoundedTimeFrame) service.getTimeFrame();
        TimePoint point = commence ? timeFrame.getCommence() : timeFrame.getComplete();
        if (!(point instanceof DateTimePoint) || ((DateTimePoint) point).getDateTime() == null) {
            throw new UnableToCalulateDurationBetweenServicesException("The service's time frame has no date-time "
                    + (commence ? "commence" : "complete") + " point");
        }
        return ((DateTimePoint) point).getDateTime();
    }
}
