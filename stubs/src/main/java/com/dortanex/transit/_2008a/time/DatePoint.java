// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.time;

import javax.xml.bind.annotation.*;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatePoint")
public class DatePoint extends TimePoint {

    @XmlSchemaType(name = "date")
    private XMLGregorianCalendar date;

    public XMLGregorianCalendar getDate() { return date; }
    public void setDate(XMLGregorianCalendar value) { this.date = value; }
}
