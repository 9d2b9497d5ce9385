/*
 * Pins down how CityStatePoint normalizes and prints its fields, and the two comparison rules:
 * equals falls back to the postal code, and equalsCS compares names only.
 */
package com.garbero.thirdparty.randmcnally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class CityStatePointTest {
    @Test
    public void normalizesAllButCountry() {
        // The expected text shows the order city, county, state, postal code, country. The first
        // four are trimmed and the names are upper-cased, while " us" keeps its space and its
        // case, which gives the two spaces before it.
        CityStatePoint p = new CityStatePoint(" austin ", "travis", " tx", "78701 ", " us");
        assertEquals("AUSTIN,TRAVIS,TX 78701  us", p.toString());
    }

    @Test
    public void printsOnlyWhatIsSet() {
        assertEquals("AUSTIN,TX 78701", new CityStatePoint("Austin", "TX", "78701").toString());
        // Without a state only the postal code is printed, and with neither a state nor a postal
        // code toString returns null.
        assertEquals("78701", new CityStatePoint("Austin", null, "78701").toString());
        assertNull(new CityStatePoint("Austin", null).toString());
    }

    @Test
    public void comparesByCityStateAndCounty() {
        CityStatePoint austin = new CityStatePoint("Austin", "TX", "78701");
        // When both sides have a city and a state, case and postal code don't matter (78701
        // against 78799), but a county present on one side only does.
        assertTrue(austin.equals(new CityStatePoint("austin", "tx", "78799")));
        assertFalse(austin.equals(new CityStatePoint("Austin", "MN", "78701")));
        assertFalse(austin.equals(new CityStatePoint("Austin", "Travis", "TX", "78701")));
        assertFalse(austin.equals("AUSTIN,TX 78701"));

        CityStatePoint travis = new CityStatePoint("Austin", "Travis", "TX", null);
        CityStatePoint lower = new CityStatePoint("Austin", "TX");
        lower.setCountyCode("travis");
        // The county set later through setCountyCode still compares without regard to case.
        assertTrue(travis.equalsCS(lower));
    }

    @Test
    public void fallsBackToPostalCodeWhenCityOrStateIsMissing() {
        CityStatePoint austin = new CityStatePoint("Austin", "TX", "78701");
        // If either side lacks a city or a state, the postal code decides, so a bare "78701"
        // matches Austin.
        assertTrue(austin.equals(new CityStatePoint(null, null, "78701")));
        assertFalse(austin.equals(new CityStatePoint("Austin", null, "78702")));
        assertTrue(new CityStatePoint("Austin", null).equals(new CityStatePoint(null, "TX")));
        // equalsCS is false when a state is missing, even for two identical points.
        assertFalse(new CityStatePoint("Austin", null).equalsCS(new CityStatePoint("Austin", null)));

        // hashCode has to follow these rules: the two Austin points collapse into one entry, and a
        // point that has only a postal code still finds it.
        Set points = new HashSet(Arrays.asList(austin, new CityStatePoint("austin", "tx", null)));
        assertEquals(1, points.size());
        assertTrue(points.contains(new CityStatePoint(null, null, "78701")));
    }
}
