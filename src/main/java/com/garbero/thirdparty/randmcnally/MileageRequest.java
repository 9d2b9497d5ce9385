/*
 * Serializable input to the remote mileage call: an ordered route of points, a request type, a
 * flag asking for per-point details, and a version number. The no-argument constructor picks the
 * plain mileage type without details, and both constructors leave the version at 19 until
 * setMileMakerVersion changes it. Points are appended in call order through addRoutePoint, and
 * getRoute hands back the same list object, so changes made by the caller change the request.
 */
package com.garbero.thirdparty.randmcnally;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MileageRequest implements Serializable {
    /**
     * A raw list, so its type is not checked when read. toString casts each element to
     * CityStatePoint, and addRoutePoint only accepts that type.
     */
    private List route =  new LinkedList();
    private int requestType;
    private boolean returnDetails;
    private int mileMakerVersion = MILEMAKER_VERSION_19;

    public static final int REQUEST_TYPE_MILEAGE = 1;
    public static final int REQUEST_TYPE_PRACTICAL = 2;
    public static final int REQUEST_TYPE_OPTIMIZE = 3;

    public static final int MILEMAKER_VERSION_18 = 18;
    public static final int MILEMAKER_VERSION_19 = 19;

    public MileageRequest() {
        this.requestType = REQUEST_TYPE_MILEAGE;
        this.returnDetails = false;
    }

    /**
     * requestType is not checked; a value other than the three constants is kept, and toString
     * then prints "type=" with nothing after it.
     */
    public MileageRequest(int requestType, boolean returnDetails) {
        this.requestType = requestType;
        this.returnDetails = returnDetails;
    }

    public int getRequestType() {
        return requestType;
    }
    
    public boolean getReturnDetails() {
        return returnDetails;
    }
    
    public void addRoutePoint(CityStatePoint p) {
        route.add(p);
    }

    public List getRoute() {
        return route;
    }

    /**
     * Example output: "Mileage Request; type=practical miles; return details", then "\n Route:"
     * and one line per point. A point whose toString returns null is written as "null".
     */
    public String toString() {
        StringBuffer result = new StringBuffer("Mileage Request");

        result.append("; type=");
        switch (requestType) {
            case REQUEST_TYPE_MILEAGE:
                result.append("HHG mileage");
                break;
            case REQUEST_TYPE_PRACTICAL:
                result.append("practical miles");
                break;
            case REQUEST_TYPE_OPTIMIZE:
                result.append("optimize route");
                break;
        }

        if (returnDetails)
            result.append("; return details");

        if (!route.isEmpty()) {
            result.append("\n Route:");
            Iterator itr = route.iterator();
            while (itr.hasNext()) {
                CityStatePoint p = (CityStatePoint)itr.next();
                result.append("\n");
                result.append(p.toString());
            }
        }
        return result.toString();
    }

    public int getMileMakerVersion() {
        return mileMakerVersion;
    }

    public void setMileMakerVersion(int mileMakerVersion) {
        this.mileMakerVersion = mileMakerVersion;
    }
}
