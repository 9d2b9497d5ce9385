/*
 * Stand-in for the remote mileage service, which can't be had here. It knows a handful of US
 * cities and gives the great-circle miles between them; it is not the real road router.
 */
package com.garbero.thirdparty.randmcnally.controller;

import com.garbero.thirdparty.randmcnally.CityStatePoint;
import com.garbero.thirdparty.randmcnally.Mileage;
import com.garbero.thirdparty.randmcnally.MileageException;
import com.garbero.thirdparty.randmcnally.MileageRequest;
import com.garbero.thirdparty.randmcnally.MileageResult;
import com.garbero.thirdparty.randmcnally.PointDetail;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Exported under this name so that Java RMI hands callers the project's MileageBean_Stub.
 */
public class MileageBean extends UnicastRemoteObject implements Mileage {
    private static final CityStatePoint[] CITIES = {
        new CityStatePoint("Chicago", "IL", "60601"),
        new CityStatePoint("New York", "NY", "10001"),
        new CityStatePoint("Los Angeles", "CA", "90012"),
        new CityStatePoint("Houston", "TX", "77002"),
        new CityStatePoint("Austin", "TX", "78701"),
        new CityStatePoint("Denver", "CO", "80202"),
        new CityStatePoint("Atlanta", "GA", "30303"),
    };
    // latitude and longitude of each city above, in degrees
    private static final double[][] LAT_LON = {
        {41.8781, -87.6298},
        {40.7128, -74.0060},
        {34.0522, -118.2437},
        {29.7604, -95.3698},
        {30.2672, -97.7431},
        {39.7392, -104.9903},
        {33.7490, -84.3880},
    };
    private static final double EARTH_RADIUS_MILES = 3958.8;
    private static final int AVERAGE_MILES_PER_HOUR = 50;

    public MileageBean() throws RemoteException {
        super();
    }

    /**
     * Segment time is in minutes at one average speed; toll and out-of-route miles are 0.
     */
    public MileageResult getMileage(MileageRequest request) throws MileageException {
        List route = request.getRoute();
        if (route.isEmpty())
            throw new MileageException(MileageException.MILEMAKER_ZEROREQUESTPOINT);

        List details = new ArrayList();
        int totalMiles = 0;
        int travelTime = 0;
        int previous = -1;
        for (int i = 0; i < route.size(); i++) {
            int city = find((CityStatePoint)route.get(i));
            if (city < 0)
                throw new MileageException(MileageException.INVALID_CITY_FIRST + i);
            int miles = (previous < 0) ? 0 : (int)Math.round(greatCircleMiles(previous, city));
            int time = Math.round(miles * 60f / AVERAGE_MILES_PER_HOUR);
            totalMiles += miles;
            travelTime += time;
            if (request.getReturnDetails())
                details.add(new PointDetail(CITIES[city], miles, time));
            previous = city;
        }
        return new MileageResult(totalMiles, 0, 0, travelTime, details);
    }

    private static int find(CityStatePoint p) {
        for (int i = 0; i < CITIES.length; i++) {
            if (CITIES[i].equals(p))
                return i;
        }
        return -1;
    }

    private static double greatCircleMiles(int from, int to) {
        double lat1 = Math.toRadians(LAT_LON[from][0]);
        double lat2 = Math.toRadians(LAT_LON[to][0]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(LAT_LON[to][1] - LAT_LON[from][1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) +
                   Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.sqrt(a));
    }

    /**
     * Starts a registry on the given port (default 1099), binds the service under
     * Mileage.JNDI_SERVER_NAME and keeps serving.
     */
    public static void main(String[] args) throws Exception {
        int port = (args.length > 0) ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
        if (System.getProperty("java.rmi.server.hostname") == null)
            System.setProperty("java.rmi.server.hostname", "localhost");
        Registry registry = LocateRegistry.createRegistry(port);
        registry.bind(Mileage.JNDI_SERVER_NAME, new MileageBean());
        System.out.println("Stand-in mileage service bound as " + Mileage.JNDI_SERVER_NAME + " on port " + port);
    }
}
