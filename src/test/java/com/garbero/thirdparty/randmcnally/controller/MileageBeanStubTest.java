/*
 * Runs the service in-process on a free port and calls it through RMI from end to end.
 */
package com.garbero.thirdparty.randmcnally.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.garbero.thirdparty.randmcnally.CityStatePoint;
import com.garbero.thirdparty.randmcnally.Mileage;
import com.garbero.thirdparty.randmcnally.MileageException;
import com.garbero.thirdparty.randmcnally.MileageRequest;
import com.garbero.thirdparty.randmcnally.MileageResult;
import com.garbero.thirdparty.randmcnally.PointDetail;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.util.Iterator;

import org.junit.Test;

public class MileageBeanStubTest {
    @Test
    public void asksTheRemoteServiceThroughTheStub() throws Exception {
        int port;
        // Port 0 makes the system pick a free port, and the socket is closed so that the registry
        // can bind to it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // main creates the registry, binds the service and returns, so the lookup that follows
        // succeeds.
        MileageBean.main(new String[] {String.valueOf(port)});
        Mileage mileage = (Mileage)LocateRegistry.getRegistry("localhost", port).lookup(Mileage.JNDI_SERVER_NAME);
        // The caller gets the MileageBean_Stub class, not the service object itself.
        assertTrue(mileage instanceof MileageBean_Stub);

        MileageRequest request = new MileageRequest(MileageRequest.REQUEST_TYPE_MILEAGE, true);
        request.addRoutePoint(new CityStatePoint("Chicago", "IL"));
        // A point that has only a postal code is accepted between named cities.
        request.addRoutePoint(new CityStatePoint(null, null, "80202"));
        request.addRoutePoint(new CityStatePoint("Austin", "TX"));
        MileageResult result = mileage.getMileage(request);
        assertEquals(3, result.getDetails().size());
        int sum = 0;
        // Chicago to Denver to Austin should add up to over 1500 segment miles, and the total must
        // equal that sum.
        for (Iterator it = result.getDetails().iterator(); it.hasNext(); )
            sum += ((PointDetail)it.next()).getSegmentMiles();
        assertTrue(sum > 1500);
        assertEquals(sum, result.getTotalMiles());

        // Replacing the second route entry through getRoute changes what the next call sends.
        request.getRoute().set(1, new CityStatePoint("Nowhere", "ZZ"));
        try {
            mileage.getMileage(request);
            fail("unknown point accepted");
        } catch (MileageException e) {
            // Points are counted from 1, so the second entry is reported as point # 2.
            assertEquals("Milemaker error response: Invalid address for point # 2", e.getMessage());
        }
    }
}
