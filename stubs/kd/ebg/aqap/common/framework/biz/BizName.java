// Stand-in for the host's business names.
package kd.ebg.aqap.common.framework.biz;

public enum BizName {
    DETAIL, BALANCE
}
