// Stand-in for the host's environment check: production only when the host is started with -Debg.product=true.
package kd.ebg.aqap.common.utils;

public class EBEnviromentUtil {
    public static boolean isProduct() {
        return Boolean.getBoolean("ebg.product");
    }
}
