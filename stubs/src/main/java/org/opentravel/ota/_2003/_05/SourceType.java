// Stand-in for the OTA 2003/05 message type SourceType (written from its callers).
package org.opentravel.ota._2003._05;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SourceType", propOrder = {"requestorID", "bookingChannel"})
public class SourceType {
    @XmlElement(name = "RequestorID")
    private UniqueIDType requestorID;
    @XmlElement(name = "BookingChannel")
    private SourceType.BookingChannel bookingChannel;

    public UniqueIDType getRequestorID() { return requestorID; }
    public void setRequestorID(UniqueIDType value) { this.requestorID = value; }
    public SourceType.BookingChannel getBookingChannel() { return bookingChannel; }
    public void setBookingChannel(SourceType.BookingChannel value) { this.bookingChannel = value; }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class BookingChannel {
        @XmlAttribute(name = "Type")
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String value) {
            this.type = value;
        }
    }
}
