// Stand-in for the gateway's request context: the bank parameters and running values of the current request, filled by the host.
package kd.ebg.egf.common.context;

import java.util.HashMap;
import java.util.Map;

public class RequestContextUtils {
    private static final ThreadLocal<Map<String, String>> BANK_PARAMETERS = ThreadLocal.withInitial(HashMap::new);
    private static final ThreadLocal<Map<String, String>> RUNNING_PARAMS = ThreadLocal.withInitial(HashMap::new);

    public static String getBankParameterValue(String key) {
        return BANK_PARAMETERS.get().get(key);
    }

    public static void setBankParameterValue(String key, String value) {
        BANK_PARAMETERS.get().put(key, value);
    }

    public static void setRunningParam(String key, String value) {
        RUNNING_PARAMS.get().put(key, value);
    }

    public static String getRunningParam(String key) {
        return RUNNING_PARAMS.get().get(key);
    }
}
