package kd.ebg.aqap.banks.bocom.opa.constants;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ApplyStatusTest {
    @Test
    void bankCodesMapToStatusesAndAnythingElseToNone() {
        assertEquals(ApplyStatus.PROCESSING, ApplyStatus.getEnumDesc("0"));
        assertEquals("0", ApplyStatus.getEnumDesc("1").getReturnType());
        assertEquals("2", ApplyStatus.getEnumDesc("4").getReturnType());
        assertEquals(ApplyStatus.NONE, ApplyStatus.getEnumDesc("3"));
        assertEquals(ApplyStatus.NONE, ApplyStatus.getEnumDesc("ok"));
        assertEquals(ApplyStatus.NONE, ApplyStatus.getEnumDesc(null));
    }
}
