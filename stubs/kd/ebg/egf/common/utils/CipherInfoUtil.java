// Stand-in for the host's certificate unpacking: the stored content is plain, with no cipher.
package kd.ebg.egf.common.utils;

import kd.ebg.egf.common.framework.security.manage.CipherInfo;

public class CipherInfoUtil {
    public static CipherInfo getCipherInfo(byte[] fileContent) {
        return new CipherInfo(fileContent, "plain");
    }
}
