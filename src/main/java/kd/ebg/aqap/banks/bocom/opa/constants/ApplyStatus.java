/*
 * Maps the bank's numeric application status to a localized description and a return-type code.
 * getByStatus parses the incoming string and scans the constants for a matching number. It falls
 * back to NONE when nothing matches or the text is not an integer.
 */
package kd.ebg.aqap.banks.bocom.opa.constants;

import java.util.Arrays;

import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

/**
 * 申请状态
 */
public enum ApplyStatus {
    /*0-待授权 1-成功  2-失败  4-拒绝授权*/
    PROCESSING(0, new MultiLangEnumBridge("待授权", "ApplyStatus_0", "ebg-aqap-banks-bocom-opa"),"1"),
    /**
     * The return-type codes do not follow the status numbers. For example, SUCCESS has status 1
     * but return type "0", and PROCESSING has 0 but "1".
     */
    SUCCESS(1, new MultiLangEnumBridge("成功", "ApplyStatus_1", "ebg-aqap-banks-bocom-opa"),"0"),
    FAIL(2,new MultiLangEnumBridge( "失败", "ApplyStatus_2", "ebg-aqap-banks-bocom-opa"),"3"),
    REJECT(4, new MultiLangEnumBridge("授权拒绝", "ApplyStatus_3", "ebg-aqap-banks-bocom-opa"),"2"),
    /**
     * The fallback constant, with an empty return type. Input "99" also resolves to it directly.
     */
    NONE(99, new MultiLangEnumBridge("状态未知", "ApplyStatus_4", "ebg-aqap-banks-bocom-opa"),"");

    private int status;
    private MultiLangEnumBridge desc;
    private String returnType;

    ApplyStatus(int status, MultiLangEnumBridge desc, String returnType) {
        this.status = status;
        this.desc = desc;
        this.returnType = returnType;
    }

    /**
     * For example, "4" gives REJECT and "3" gives NONE. Null, "abc" or " 1" make parseInt throw
     * NumberFormatException, which also yields NONE.
     */
    public static ApplyStatus getByStatus(String statusVal) {
        try {
            int status = Integer.parseInt(statusVal);
            return Arrays.asList(ApplyStatus.values()).stream()
                    .filter(i -> i.getStatus() == status)
                    .findFirst()
                    .orElse(ApplyStatus.NONE);
        } catch (NumberFormatException e) {
            return ApplyStatus.NONE;
        }
    }

    public int getStatus() {
        return status;
    }

    /**
     * Loads the text on each call, so it follows the current language.
     */
    public String getDesc() {
        return desc.loadKDString();
    }

    public String getReturnType() {
        return returnType;
    }
}
