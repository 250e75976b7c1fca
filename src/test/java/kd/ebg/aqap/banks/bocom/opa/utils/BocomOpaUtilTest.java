/*
 * Checks that getOpenMode turns comma-separated paths into a ten-character flag string and that
 * genSeqId gives KD and then 20 digits starting with 20.
 */
package kd.ebg.aqap.banks.bocom.opa.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class BocomOpaUtilTest {
    @Test
    void openModeSetsOnePositionPerKnownPath() {
        assertEquals("0000000000", BocomOpaUtil.getOpenMode("", "1"));
        assertEquals("1110000000", BocomOpaUtil.getOpenMode("/pptm/B2BYQFYQFU1016/,/pptm/000000/,/pptm/B2BYQFYQFU1001/", "1"));
        // Only the third position takes flag 2, so one of these two paths sets none.
        assertEquals("0020000000", BocomOpaUtil.getOpenMode("/pptm/B2BYQFYQFU1011/,/pptm/B2BYQFYQFU1016/", "2"));
    }

    @Test
    void seqIdIsKdThenTimestampThenSixDigits() {
        String id = BocomOpaUtil.genSeqId();
        assertTrue(id.matches("KD20\\d{12}\\d{6}"), id);
    }
}
