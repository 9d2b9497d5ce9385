/*
 * Covers the derived mileage figures and text form of MileageResult, and the equality rules that
 * PointDetail uses in collections.
 */
package com.garbero.thirdparty.randmcnally;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

public class MileageResultTest {
    @Test
    public void readsTotalsAndBreakdown() {
        // The arguments are total, toll and out-of-route miles, then time, then the details.
        MileageResult result = new MileageResult(500, 30, 40, 600, Arrays.asList(
                new PointDetail(new CityStatePoint("Austin", "TX", "78701"), 0, 0),
                new PointDetail(new CityStatePoint("Houston", "TX"), 500, 600)));
        // Direct miles are total minus out-of-route, 500 - 40 = 460, and toll miles aren't
        // subtracted.
        assertEquals(460, result.getDirectMiles());
        // The travel time of 600 isn't printed in the header, and each detail adds a line with its
        // mileage and time.
        assertEquals("Mileage result; total miles=500; total toll miles=30; out of route miles=40"
                     + "\nAUSTIN,TX 78701; Mileage=0; Time=0\nHOUSTON,TX; Mileage=500; Time=600",
                     result.toString());
        // An empty detail list leaves only the header.
        assertEquals("Mileage result; total miles=5; total toll miles=0; out of route miles=0",
                     new MileageResult(5, 0, 0, 6, Collections.EMPTY_LIST).toString());
    }

    @Test
    public void pointDetailsCompareCityStateAndPostalCodeOnly() {
        // The county and the mileage and time numbers (0 against 9) are ignored, and only city,
        // state and postal code count.
        PointDetail austin = new PointDetail(new CityStatePoint("Austin", "TX", "78701"), 0, 0);
        PointDetail travis = new PointDetail(new CityStatePoint("Austin", "Travis", "TX", "78701"), 9, 9);
        assertTrue(austin.equals(travis));
        // hashCode agrees with equals, so HashSet and List.contains treat the two as one.
        assertEquals(austin.hashCode(), travis.hashCode());
        assertEquals(1, new HashSet(Arrays.asList(austin, travis)).size());
        assertTrue(Arrays.asList(austin).contains(travis));
        assertFalse(austin.equals(new PointDetail(new CityStatePoint("Austin", "TX", "78702"), 0, 0)));
        // Unlike CityStatePoint.equals, a missing or different postal code makes the details
        // unequal.
        assertFalse(austin.equals(new PointDetail(new CityStatePoint("Austin", "TX"), 0, 0)));
        // Comparing with null returns false instead of throwing.
        assertFalse(austin.equals((PointDetail)null));
    }
}
