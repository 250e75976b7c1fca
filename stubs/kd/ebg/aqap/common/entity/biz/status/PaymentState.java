// Stand-in for the host's payment states.
package kd.ebg.aqap.common.entity.biz.status;

public enum PaymentState {
    SUCCESS, SUBMITED, FAIL, UNKNOWN
}
