/*
 * Holds the reply to the order status query as Jackson fills it. The head carries return_msg and
 * tran_state, and the body carries txn_sts. Values stay strings exactly as sent, and a field
 * missing from the reply stays null.
 */
package kd.ebg.aqap.banks.bocom.opa.response;

import com.bocom.api.BocomResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Response for B2BYQFYQFU1011, the order status query, mapped from pptm_head and pptm_body.
 */
public class B2BYQFYQFU1011Response extends BocomResponse {
    @JsonProperty("pptm_head")
    private PptmHead pptmHead;

    @JsonProperty("pptm_body")
    private PptmBody pptmBody;

    public static class PptmHead {
        @JsonProperty("return_msg")
        private String returnMsg;

        @JsonProperty("tran_state")
        private String tranState;

        public String getReturnMsg() {
            return returnMsg;
        }

        public String getTranState() {
            return tranState;
        }
    }

    public static class PptmBody {
        @JsonProperty("txn_sts")
        private String txnSts;

        /**
         * The order's status code, as the body sent it; it is read apart from the head's
         * tran_state.
         */
        public String getTxnSts() {
            return txnSts;
        }
    }

    public PptmHead getPptmHead() {
        return pptmHead;
    }

    public PptmBody getPptmBody() {
        return pptmBody;
    }
}
