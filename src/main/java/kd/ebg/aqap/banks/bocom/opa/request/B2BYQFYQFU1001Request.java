/*
 * Holds the payload for a second call through the com.bocom.api client, built the same way as the
 * apply request but with its own types. B2BYQFYQFU1001RequestV1Biz wraps a pptm_head object and a
 * pptm_body object, and @JsonProperty fixes the JSON key of every String field inside them. The
 * outer class tells the base class to read the reply into B2BYQFYQFU1001Response, not to encrypt,
 * to use POST, and to treat the V1Biz class as the payload. No value is checked, defaulted or
 * converted here, so the caller must fill head and body through the setters, and anything left
 * unset stays null.
 */
package kd.ebg.aqap.banks.bocom.opa.request;

import com.bocom.api.AbstractBocomRequest;
import com.bocom.api.BizContent;
import com.fasterxml.jackson.annotation.JsonProperty;

import kd.ebg.aqap.banks.bocom.opa.response.B2BYQFYQFU1001Response;

/**
 * The type argument binds the reply to B2BYQFYQFU1001Response. getResponseClass must return the
 * same class, and its declared return type enforces that at compile time.
 */
public class B2BYQFYQFU1001Request extends AbstractBocomRequest<B2BYQFYQFU1001Response> {

    /**
     * Implements BizContent so that getBizContentClass can name it. It nests pptm_head and
     * pptm_body the way the apply request nests ppas_head and ppas_body, but the types are
     * separate and share no code, so an edit to one does not reach the other.
     */
    public static class B2BYQFYQFU1001RequestV1Biz implements BizContent {

        /**
         * The JSON keys are pptm_head and pptm_body. These differ from the ppas_ keys of the apply
         * request, so the two payloads cannot be swapped for each other.
         */
        @JsonProperty("pptm_head")
        private PptmHead pptmHead;
        @JsonProperty("pptm_body")
        private PptmBody pptmBody;

        /**
         * Sixteen String fields. It repeats eleven keys of the apply request's header, has no
         * org_id, and adds msg_type, tx_org_no, trans_no, tx_branch_no and reserve.
         */
        public static class PptmHead {
            @JsonProperty("struct")
            private String struct;
            @JsonProperty("country")
            private String country;
            @JsonProperty("system_id")
            private String systemId;
            /**
             * msg_type exists only in this header. Since the field is a plain String with no
             * default, nothing is sent as a value unless the caller sets one.
             */
            @JsonProperty("msg_type")
            private String msgType;
            @JsonProperty("send_date")
            private String sendDate;
            /**
             * tx_org_no and tx_branch_no further down are two separate keys. Each needs its own
             * setter call, because neither is derived from the other.
             */
            @JsonProperty("tx_org_no")
            private String txOrgNo;
            @JsonProperty("time_zone")
            private String timeZone;
            @JsonProperty("language")
            private String language;
            /**
             * trans_no is another key that only this header has. This class neither generates it
             * nor checks it, so its whole content comes from the caller.
             */
            @JsonProperty("trans_no")
            private String transNo;
            @JsonProperty("priority")
            private String priority;
            @JsonProperty("eteller_no")
            private String etellerNo;
            @JsonProperty("send_time")
            private String sendTime;
            @JsonProperty("duration")
            private String duration;
            @JsonProperty("tx_branch_no")
            private String txBranchNo;
            /**
             * reserve is an ordinary String key like the others. If it is not set it stays null,
             * just like every other field.
             */
            @JsonProperty("reserve")
            private String reserve;
            @JsonProperty("channel_id")
            private String channelId;

            public String getStruct() {
                return struct;
            }

            public void setStruct(String struct) {
                this.struct = struct;
            }

            public String getCountry() {
                return country;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public String getSystemId() {
                return systemId;
            }

            public void setSystemId(String systemId) {
                this.systemId = systemId;
            }

            public String getMsgType() {
                return msgType;
            }

            public void setMsgType(String msgType) {
                this.msgType = msgType;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendData) {
                this.sendDate = sendData;
            }

            public String getTxOrgNo() {
                return txOrgNo;
            }

            public void setTxOrgNo(String txOrgNo) {
                this.txOrgNo = txOrgNo;
            }

            public String getTimeZone() {
                return timeZone;
            }

            public void setTimeZone(String timeZone) {
                this.timeZone = timeZone;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public String getTransNo() {
                return transNo;
            }

            public void setTransNo(String transNo) {
                this.transNo = transNo;
            }

            public String getPriority() {
                return priority;
            }

            public void setPriority(String priority) {
                this.priority = priority;
            }

            public String getEtellerNo() {
                return etellerNo;
            }

            public void setEtellerNo(String etellerNo) {
                this.etellerNo = etellerNo;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getTxBranchNo() {
                return txBranchNo;
            }

            public void setTxBranchNo(String txBranchNo) {
                this.txBranchNo = txBranchNo;
            }

            public String getReserve() {
                return reserve;
            }

            public void setReserve(String reserve) {
                this.reserve = reserve;
            }

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }
        }

        /**
         * Thirty-eight String fields serialize under pptm_body. After the identifiers and order
         * fields come a serv_fee_ group, a payr_ group and a rcvr_ group, and the body ends with
         * timing and text fields. None has a default or any validation.
         */
        public static class PptmBody {
            @JsonProperty("plfm_bsn_id")
            private String plfmBsnId;
            @JsonProperty("plfm_ordr_no")
            private String plfmOrdrNo;
            @JsonProperty("plfm_ser_no")
            private String plfmSerNo;
            @JsonProperty("pay_mthd")
            private String payMthd;
            @JsonProperty("ordr_tp")
            private String ordrTp;
            /**
             * The amount is a String rather than a number, so the exact text the caller sets is
             * serialized. For example, "100.00" goes out as "100.00", and this class applies no
             * rounding, scale or currency formatting.
             */
            @JsonProperty("ordr_amt")
            private String ordrAmt;
            /**
             * The currency is free text as well. Nothing here ties ccy to ordr_amt or
             * serv_fee_crg_amt, so keeping them consistent is up to the caller.
             */
            @JsonProperty("ccy")
            private String ccy;
            @JsonProperty("conf_recvg_mthd")
            private String confRecvgMthd;
            /**
             * Five serv_fee_ fields describe the fee amount, the fee type and the account, name
             * and bank number it is charged to. Like ordr_amt, the fee amount is carried as text
             * exactly as set.
             */
            @JsonProperty("serv_fee_crg_amt")
            private String servFeeCrgAmt;
            @JsonProperty("serv_fee_tp")
            private String servFeeTp;
            @JsonProperty("serv_fee_crg_acct_no")
            private String servFeeCrgAcctNo;
            @JsonProperty("serv_fee_crg_acct_nme")
            private String servFeeCrgAcctNme;
            @JsonProperty("serv_fee_crg_opebnk_no")
            private String servFeeCrgOpebnkNo;
            /**
             * Nine payr_ fields, matched suffix for suffix by the nine rcvr_ fields below: nme,
             * acct_no, acct_nme, acct_tp, actope_bank_no, actope_bank_nme, cntcts_nme,
             * cntcts_phone_no and ucsd. Filling one side gives no values to the other.
             */
            @JsonProperty("payr_nme")
            private String payrNme;
            @JsonProperty("payr_acct_no")
            private String payrAcctNo;
            @JsonProperty("payr_acct_nme")
            private String payrAcctNme;
            @JsonProperty("payr_acct_tp")
            private String payrAcctTp;
            @JsonProperty("payr_actope_bank_no")
            private String payrActopeBankNo;
            @JsonProperty("payr_actope_bank_nme")
            private String payrActopeBankNme;
            @JsonProperty("payr_cntcts_nme")
            private String payrCntctsNme;
            @JsonProperty("payr_cntcts_phone_no")
            private String payrCntctsPhoneNo;
            @JsonProperty("payr_ucsd")
            private String payrUcsd;
            /**
             * The rcvr_ group repeats the payr_ layout under its own keys. Setting, for example,
             * payrAcctNo does not fill rcvrAcctNo, so each party needs its own setter calls.
             */
            @JsonProperty("rcvr_nme")
            private String rcvrNme;
            @JsonProperty("rcvr_acct_no")
            private String rcvrAcctNo;
            @JsonProperty("rcvr_acct_nme")
            private String rcvrAcctNme;
            @JsonProperty("rcvr_acct_tp")
            private String rcvrAcctTp;
            @JsonProperty("rcvr_actope_bank_no")
            private String rcvrActopeBankNo;
            @JsonProperty("rcvr_actope_bank_nme")
            private String rcvrActopeBankNme;
            @JsonProperty("rcvr_cntcts_nme")
            private String rcvrCntctsNme;
            @JsonProperty("rcvr_cntcts_phone_no")
            private String rcvrCntctsPhoneNo;
            @JsonProperty("rcvr_ucsd")
            private String rcvrUcsd;
            /**
             * txn_dt and txn_tme are two separate strings rather than one timestamp. The caller
             * sets each one in whatever form the receiver expects, and this class does no
             * conversion.
             */
            @JsonProperty("txn_dt")
            private String txnDt;
            @JsonProperty("txn_tme")
            private String txnTme;
            /**
             * ordr_expy_tms is also plain text. This class does not compare it with txn_dt or
             * txn_tme or check it in any other way.
             */
            @JsonProperty("ordr_expy_tms")
            private String ordrExpyTms;
            @JsonProperty("bsn_scne")
            private String bsnScne;
            @JsonProperty("bsn_sumry")
            private String bsnSumry;
            @JsonProperty("pscpt")
            private String pscpt;
            /**
             * txn_remrk is the last body key. Like bsn_sumry and pscpt before it, it is serialized
             * as given, whatever its length or content.
             */
            @JsonProperty("txn_remrk")
            private String txnRemrk;

            public String getPlfmBsnId() {
                return plfmBsnId;
            }

            public void setPlfmBsnId(String plfmBsnId) {
                this.plfmBsnId = plfmBsnId;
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

            public String getPayMthd() {
                return payMthd;
            }

            public void setPayMthd(String payMthd) {
                this.payMthd = payMthd;
            }

            public String getOrdrTp() {
                return ordrTp;
            }

            public void setOrdrTp(String ordrTp) {
                this.ordrTp = ordrTp;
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

            public String getConfRecvgMthd() {
                return confRecvgMthd;
            }

            public void setConfRecvgMthd(String confRecvgMthd) {
                this.confRecvgMthd = confRecvgMthd;
            }

            public String getServFeeCrgAmt() {
                return servFeeCrgAmt;
            }

            public void setServFeeCrgAmt(String servFeeCrgAmt) {
                this.servFeeCrgAmt = servFeeCrgAmt;
            }

            public String getServFeeTp() {
                return servFeeTp;
            }

            public void setServFeeTp(String servFeeTp) {
                this.servFeeTp = servFeeTp;
            }

            public String getServFeeCrgAcctNo() {
                return servFeeCrgAcctNo;
            }

            public void setServFeeCrgAcctNo(String servFeeCrgAcctNo) {
                this.servFeeCrgAcctNo = servFeeCrgAcctNo;
            }

            public String getServFeeCrgAcctNme() {
                return servFeeCrgAcctNme;
            }

            public void setServFeeCrgAcctNme(String servFeeCrgAcctNme) {
                this.servFeeCrgAcctNme = servFeeCrgAcctNme;
            }

            public String getServFeeCrgOpebnkNo() {
                return servFeeCrgOpebnkNo;
            }

            public void setServFeeCrgOpebnkNo(String servFeeCrgOpebnkNo) {
                this.servFeeCrgOpebnkNo = servFeeCrgOpebnkNo;
            }

            public String getPayrNme() {
                return payrNme;
            }

            public void setPayrNme(String payrNme) {
                this.payrNme = payrNme;
            }

            public String getPayrAcctNo() {
                return payrAcctNo;
            }

            public void setPayrAcctNo(String payrAcctNo) {
                this.payrAcctNo = payrAcctNo;
            }

            public String getPayrAcctNme() {
                return payrAcctNme;
            }

            public void setPayrAcctNme(String payrAcctNme) {
                this.payrAcctNme = payrAcctNme;
            }

            public String getPayrAcctTp() {
                return payrAcctTp;
            }

            public void setPayrAcctTp(String payrAcctTp) {
                this.payrAcctTp = payrAcctTp;
            }

            public String getPayrActopeBankNo() {
                return payrActopeBankNo;
            }

            public void setPayrActopeBankNo(String payrActopeBankNo) {
                this.payrActopeBankNo = payrActopeBankNo;
            }

            public String getPayrActopeBankNme() {
                return payrActopeBankNme;
            }

            public void setPayrActopeBankNme(String payrActopeBankNme) {
                this.payrActopeBankNme = payrActopeBankNme;
            }

            public String getPayrCntctsNme() {
                return payrCntctsNme;
            }

            public void setPayrCntctsNme(String payrCntctsNme) {
                this.payrCntctsNme = payrCntctsNme;
            }

            public String getPayrCntctsPhoneNo() {
                return payrCntctsPhoneNo;
            }

            public void setPayrCntctsPhoneNo(String payrCntctsPhoneNo) {
                this.payrCntctsPhoneNo = payrCntctsPhoneNo;
            }

            public String getPayrUcsd() {
                return payrUcsd;
            }

            public void setPayrUcsd(String payrUcsd) {
                this.payrUcsd = payrUcsd;
            }

            public String getRcvrNme() {
                return rcvrNme;
            }

            public void setRcvrNme(String rcvrNme) {
                this.rcvrNme = rcvrNme;
            }

            public String getRcvrAcctNo() {
                return rcvrAcctNo;
            }

            public void setRcvrAcctNo(String rcvrAcctNo) {
                this.rcvrAcctNo = rcvrAcctNo;
            }

            public String getRcvrAcctNme() {
                return rcvrAcctNme;
            }

            public void setRcvrAcctNme(String rcvrAcctNme) {
                this.rcvrAcctNme = rcvrAcctNme;
            }

            public String getRcvrAcctTp() {
                return rcvrAcctTp;
            }

            public void setRcvrAcctTp(String rcvrAcctTp) {
                this.rcvrAcctTp = rcvrAcctTp;
            }

            public String getRcvrActopeBankNo() {
                return rcvrActopeBankNo;
            }

            public void setRcvrActopeBankNo(String rcvrActopeBankNo) {
                this.rcvrActopeBankNo = rcvrActopeBankNo;
            }

            public String getRcvrActopeBankNme() {
                return rcvrActopeBankNme;
            }

            public void setRcvrActopeBankNme(String rcvrActopeBankNme) {
                this.rcvrActopeBankNme = rcvrActopeBankNme;
            }

            public String getRcvrCntctsNme() {
                return rcvrCntctsNme;
            }

            public void setRcvrCntctsNme(String rcvrCntctsNme) {
                this.rcvrCntctsNme = rcvrCntctsNme;
            }

            public String getRcvrCntctsPhoneNo() {
                return rcvrCntctsPhoneNo;
            }

            public void setRcvrCntctsPhoneNo(String rcvrCntctsPhoneNo) {
                this.rcvrCntctsPhoneNo = rcvrCntctsPhoneNo;
            }

            public String getRcvrUcsd() {
                return rcvrUcsd;
            }

            public void setRcvrUcsd(String rcvrUcsd) {
                this.rcvrUcsd = rcvrUcsd;
            }

            public String getTxnDt() {
                return txnDt;
            }

            public void setTxnDt(String txnDt) {
                this.txnDt = txnDt;
            }

            public String getTxnTme() {
                return txnTme;
            }

            public void setTxnTme(String txnTme) {
                this.txnTme = txnTme;
            }

            public String getOrdrExpyTms() {
                return ordrExpyTms;
            }

            public void setOrdrExpyTms(String ordrExpyTms) {
                this.ordrExpyTms = ordrExpyTms;
            }

            public String getBsnScne() {
                return bsnScne;
            }

            public void setBsnScne(String bsnScne) {
                this.bsnScne = bsnScne;
            }

            public String getBsnSumry() {
                return bsnSumry;
            }

            public void setBsnSumry(String bsnSumry) {
                this.bsnSumry = bsnSumry;
            }

            public String getPscpt() {
                return pscpt;
            }

            public void setPscpt(String pscpt) {
                this.pscpt = pscpt;
            }

            public String getTxnRemrk() {
                return txnRemrk;
            }

            public void setTxnRemrk(String txnRemrk) {
                this.txnRemrk = txnRemrk;
            }
        }

        /**
         * The accessors for head and body only store and return references. A head or body that is
         * never set stays null, and nothing here creates an empty one.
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

    /**
     * Tells the base client which class to read the reply into, and must match the type argument
     * on the class declaration.
     */
    @Override
    public Class<B2BYQFYQFU1001Response> getResponseClass() {
        return B2BYQFYQFU1001Response.class;
    }

    /**
     * Always returns false, so this request type never asks the base class to encrypt its payload.
     */
    @Override
    public boolean isNeedEncrypt() {
        return false;
    }

    /**
     * The HTTP method is fixed at POST for every instance.
     */
    @Override
    public String getMethod() {
        return "POST";
    }

    /**
     * Links the request to B2BYQFYQFU1001RequestV1Biz. If that nested class is renamed or
     * replaced, this return value has to change with it.
     */
    @Override
    public Class<? extends BizContent> getBizContentClass() {
        return B2BYQFYQFU1001RequestV1Biz.class;
    }

}
