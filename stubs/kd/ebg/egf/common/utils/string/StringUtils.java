// Stand-in for the gateway's string helper.
package kd.ebg.egf.common.utils.string;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return kd.bos.orm.util.StringUtils.isEmpty(s);
    }
}
