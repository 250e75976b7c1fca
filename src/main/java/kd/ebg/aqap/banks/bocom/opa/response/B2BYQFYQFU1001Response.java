/*
 * Binds a reply under BocomResponse into Jackson beans: a pptm_head with nine string fields and a
 * pptm_body with nine more. Its head carries the same seven keys as ApplyResponse's ppas_head,
 * plus tran_state and trans_no. The top-level key, though, is pptm_head, matching the request
 * classes shown. Every value, including amounts and status codes, is kept as the raw string from
 * the reply. Nothing is parsed, checked or defaulted, so an absent key leaves its field null.
 */
package kd.ebg.aqap.banks.bocom.opa.response;

import com.bocom.api.BocomResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class B2BYQFYQFU1001Response extends BocomResponse {
    /**
     * The key must match exactly, including case, for Jackson to bind this field. A reply using
     * ppas_head, as ApplyResponse expects, would not fill it.
     */
    @JsonProperty("pptm_head")
    private PptmHead pptmHead;

    @JsonProperty("pptm_body")
    private PptmBody pptmBody;

    /**
     * Static, so Jackson can create it without an enclosing response instance; the implicit
     * no-argument constructor serves the same need.
     */
    public static class PptmHead {
        @JsonProperty("struct")
        private String struct;

        @JsonProperty("return_code")
        private String returnCode;

        @JsonProperty("return_msg")
        private String returnMsg;

        @JsonProperty("send_date")
        private String sendDate;

        /**
         * tran_state is a header-level state separate from the body's txn_sts and ordr_sts. All
         * three are read independently, and none is derived from another here.
         */
        @JsonProperty("tran_state")
        private String tranState;

        @JsonProperty("reserve")
        private String reserve;

        /**
         * trans_no is also a header key in both request classes shown. This class only stores the
         * reply's value and does not compare it with any request.
         */
        @JsonProperty("trans_no")
        private String transNo;

        @JsonProperty("version")
        private String version;

        @JsonProperty("send_time")
        private String sendTime;

        public String getStruct() {
            return struct;
        }

        public void setStruct(String struct) {
            this.struct = struct;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getTranState() {
            return tranState;
        }

        public void setTranState(String tranState) {
            this.tranState = tranState;
        }

        public String getReserve() {
            return reserve;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public String getTransNo() {
            return transNo;
        }

        public void setTransNo(String transNo) {
            this.transNo = transNo;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }

    /**
     * Nine body fields. txn_ser_no and plfm_ser_no share their keys with B2BYQFYQFU1011Request's
     * body.
     */
    public static class PptmBody {
        @JsonProperty("txn_ser_no")
        private String txnSerNo;

        @JsonProperty("plfm_ordr_no")
        private String plfmOrdrNo;

        @JsonProperty("plfm_ser_no")
        private String plfmSerNo;

        /**
         * ordr_amt is text, so a value such as "1234.50" arrives exactly as sent, with no
         * floating-point rounding. No numeric conversion or currency handling with ccy is done
         * here.
         */
        @JsonProperty("ordr_amt")
        private String ordrAmt;

        @JsonProperty("ccy")
        private String ccy;

        @JsonProperty("txn_sts")
        private String txnSts;

        /**
         * Three separate status fields, txn_sts, ordr_sts and serv_fee_sts, are stored side by
         * side. This class neither combines them nor checks them against one another.
         */
        @JsonProperty("ordr_sts")
        private String ordrSts;

        @JsonProperty("serv_fee_sts")
        private String servFeeSts;

        /**
         * err_inf is free text kept verbatim. Nothing in this class ties its presence to any
         * status value.
         */
        @JsonProperty("err_inf")
        private String errInf;

        public String getTxnSerNo() {
            return txnSerNo;
        }

        public void setTxnSerNo(String txnSerNo) {
            this.txnSerNo = txnSerNo;
        }

        public String getPlfmOrdrNo() {
            return plfmOrdrNo;
        }

        public void setPlfmOrdrNo(String plfmOrdrNo) {
            this.plfmOrdrNo = plfmOrdrNo;
        }

        public String getPlfmSerNo() {
            return plfmSerNo;
        }

        public void setPlfmSerNo(String plfmSerNo) {
            this.plfmSerNo = plfmSerNo;
        }

        public String getOrdrAmt() {
            return ordrAmt;
        }

        public void setOrdrAmt(String ordrAmt) {
            this.ordrAmt = ordrAmt;
        }

        public String getCcy() {
            return ccy;
        }

        public void setCcy(String ccy) {
            this.ccy = ccy;
        }

        public String getTxnSts() {
            return txnSts;
        }

        public void setTxnSts(String txnSts) {
            this.txnSts = txnSts;
        }

        public String getOrdrSts() {
            return ordrSts;
        }

        public void setOrdrSts(String ordrSts) {
            this.ordrSts = ordrSts;
        }

        public String getServFeeSts() {
            return servFeeSts;
        }

        public void setServFeeSts(String servFeeSts) {
            this.servFeeSts = servFeeSts;
        }

        public String getErrInf() {
            return errInf;
        }

        public void setErrInf(String errInf) {
            this.errInf = errInf;
        }
    }

    /**
     * Either part's getter returns null when the reply carried no object under that key.
     */
    public PptmHead getPptmHead() {
        return pptmHead;
    }

    public void setPptmHead(PptmHead pptmHead) {
        this.pptmHead = pptmHead;
    }

    public PptmBody getPptmBody() {
        return pptmBody;
    }

    public void setPptmBody(PptmBody pptmBody) {
        this.pptmBody = pptmBody;
    }
}
