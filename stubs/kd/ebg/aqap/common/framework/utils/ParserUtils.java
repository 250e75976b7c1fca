// Stand-in for the host's parsing constants.
package kd.ebg.aqap.common.framework.utils;

import java.math.BigDecimal;

public class ParserUtils {
    public static final BigDecimal ZERO = BigDecimal.ZERO;
}
