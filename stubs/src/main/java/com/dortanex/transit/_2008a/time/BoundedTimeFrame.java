// Stand-in for the platform's message class (written from its callers).

package com.dortanex.transit._2008a.time;

import javax.xml.bind.annotation.*;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BoundedTimeFrame")
public class BoundedTimeFrame extends TimeFrame {

    private TimePoint commence;
    private TimePoint complete;

    public TimePoint getCommence() { return commence; }
    public void setCommence(TimePoint value) { this.commence = value; }
    public TimePoint getComplete() { return complete; }
    public void setComplete(TimePoint value) { this.complete = value; }
}
