/*
 * Checks the text form of MileageRequest: the type name, a details flag and the route.
 */
package com.garbero.thirdparty.randmcnally;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MileageRequestTest {
    @Test
    public void describesTypeDetailsAndRouteInOrder() {
        // Passing true adds "; return details" after the type name.
        MileageRequest request = new MileageRequest(MileageRequest.REQUEST_TYPE_PRACTICAL, true);
        request.addRoutePoint(new CityStatePoint("Denver", "CO"));
        request.addRoutePoint(new CityStatePoint("Austin", "TX", "78701"));
        request.addRoutePoint(new CityStatePoint("Chicago", "IL"));
        // Each route point goes on its own line under " Route:", in the order it was added and in
        // upper-case form.
        assertEquals("Mileage Request; type=practical miles; return details\n Route:"
                     + "\nDENVER,CO\nAUSTIN,TX 78701\nCHICAGO,IL", request.toString());
    }

    @Test
    public void namesEachTypeAndLeavesOutDetailsUnlessAsked() {
        // The no-argument constructor means HHG mileage without details.
        assertEquals("Mileage Request; type=HHG mileage", new MileageRequest().toString());
        assertEquals("Mileage Request; type=optimize route",
                     new MileageRequest(MileageRequest.REQUEST_TYPE_OPTIMIZE, false).toString());
        // An unknown type code prints an empty name and doesn't throw.
        assertEquals("Mileage Request; type=", new MileageRequest(9, false).toString());
    }
}
