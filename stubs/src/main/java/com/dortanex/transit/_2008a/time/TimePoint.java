// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.time;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimePoint")
@XmlSeeAlso({DateTimePoint.class, DatePoint.class})
public abstract class TimePoint {
}
