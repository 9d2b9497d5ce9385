/*
 * Checks how numeric error codes become MileMaker messages and point numbers.
 */
package com.garbero.thirdparty.randmcnally;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MileageExceptionTest {
    @Test
    public void explainsCodeInPointRange() {
        // 23 lies in the invalid-state range and names point 4. Adding an offset of 10 moves it to
        // point 14.
        MileageException e = new MileageException(23);
        assertEquals(MileageException.INVALID_STATE_FIRST, e.getSingleErrorCode());
        assertEquals("Milemaker error response: Invalid state # 4", e.getMessage());
        e.setPointOffset(10);
        assertEquals(14, e.getPointIndex());
        // Codes 223 and 80 fall in other per-point ranges, for a ZIP code and a calculation error.
        assertEquals("Invalid ZIP code for point # 14", new MileageException(223).getMileMakerError());
        assertEquals("Calc. error for point # 1", new MileageException(80).getMileMakerError());
    }

    @Test
    public void passesSingleCodesAndGapsThrough() {
        // A code outside any range keeps its value and points at point 1.
        MileageException e = new MileageException(96);
        assertEquals(96, e.getSingleErrorCode());
        assertEquals("Out of transactions", e.getMileMakerError());
        assertEquals(1, e.getPointIndex());
        // An unmapped code gets a generic message, but getErrCode still returns 19.
        assertEquals("Unknown error to milemaker", new MileageException(19).getMileMakerError());
        assertEquals(19, new MileageException(19).getErrCode());
    }
}
