// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.time;

import javax.xml.bind.annotation.*;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DateTimePoint")
public class DateTimePoint extends TimePoint {

    @XmlSchemaType(name = "dateTime")
    private XMLGregorianCalendar dateTime;

    public XMLGregorianCalendar getDateTime() { return dateTime; }
    public void setDateTime(XMLGregorianCalendar value) { this.dateTime = value; }
}
