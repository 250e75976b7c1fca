/*
 * Checks ApplyStatus.getByStatus: 0 gives PROCESSING, 1 and 4 give statuses with return types 0
 * and 2, and 3, an unknown word and null all give NONE.
 */
package kd.ebg.aqap.banks.bocom.opa.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ApplyStatusTest {
    @Test
    void bankCodesMapToStatusesAndAnythingElseToNone() {
        assertEquals(ApplyStatus.PROCESSING, ApplyStatus.getByStatus("0"));
        assertEquals("0", ApplyStatus.getByStatus("1").getReturnType());
        assertEquals("2", ApplyStatus.getByStatus("4").getReturnType());
        assertEquals(ApplyStatus.NONE, ApplyStatus.getByStatus("3"));
        assertEquals(ApplyStatus.NONE, ApplyStatus.getByStatus("ok"));
        assertEquals(ApplyStatus.NONE, ApplyStatus.getByStatus(null));
    }
}
