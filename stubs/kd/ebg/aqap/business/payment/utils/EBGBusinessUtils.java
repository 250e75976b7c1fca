// Stand-in for the host's payment helper: records a state and its report text on a payment; the bank's code and text are not kept.
package kd.ebg.aqap.business.payment.utils;

import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;

public class EBGBusinessUtils {
    public static void setPaymentState(PaymentInfo paymentInfo, PaymentState state, String reportInfo,
                                       String bankStatus, String bankMsg) {
        paymentInfo.setState(state, reportInfo);
    }
}
