/*
 * Serializable answer from the remote mileage call: total, toll and out-of-route miles, travel
 * time, and a list of per-point details whose elements toString casts to PointDetail. All values
 * are fixed by the constructor, since there are no setters, and the details list is stored and
 * returned as the object passed in.
 */
package com.garbero.thirdparty.randmcnally;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class MileageResult implements Serializable {
    private int totalMiles;
    private int tollMiles;
    private int outOfRouteMiles;
    private int travelTime;

    private List details;

    public MileageResult(int total, int toll, int outOfRoute, int travelTime, List details) {
        this.totalMiles = total;
        this.tollMiles = toll;
        this.outOfRouteMiles = outOfRoute;
        this.travelTime = travelTime;
        this.details = details;
    }

    public int getTotalMiles() {
        return totalMiles;
    }

    public int getTollMiles() {
        return tollMiles;
    }

    public int getOutOfRouteMiles() {
        return outOfRouteMiles;
    }

    /**
     * Time required to travel between points
     */
    public int getTravelTime() {
        return travelTime;
    }

    /**
     * Total miles less the out-of-route miles
     */
    public int getDirectMiles() {
        // Example: 1200 total miles with 50 out-of-route miles gives 1150 direct miles.
        return totalMiles - outOfRouteMiles;
    }

    public List getDetails() {
        return details;
    }

    /**
     * Travel time is not included in this text, and each detail appears on its own line after the
     * totals.
     */
    public String toString() {
        StringBuffer result = new StringBuffer("Mileage result");

        result.append("; total miles=");
        result.append(totalMiles);
        result.append("; total toll miles=");
        result.append(tollMiles);
        result.append("; out of route miles=");
        result.append(outOfRouteMiles);

        // Elements are cast to PointDetail, so a list holding any other type fails here with a
        // ClassCastException.
        if (!details.isEmpty()) {
            Iterator itd = details.iterator();
            while (itd.hasNext()) {
                PointDetail d = (PointDetail)itd.next();
                result.append("\n");
                result.append(d.toString());
            }
        }
        return result.toString();
    }
}
