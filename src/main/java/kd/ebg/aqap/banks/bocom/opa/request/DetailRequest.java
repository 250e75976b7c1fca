/*
 * Models one POST request for the bank SDK's AbstractBocomRequest, and its reply is read into
 * DetailResponse. The outer class supplies the base type's settings: the reply class, no
 * encryption, the HTTP verb and the payload class. The payload, DetailRequestBiz, is a
 * Jackson-annotated pair of beans. Its pptm_head has sixteen fields, with keys identical to the
 * header in B2BYQFYQFU1011Request, and its pptm_body has seven fields. Callers build both beans
 * with setters and attach them. The class itself fills, checks and converts nothing, so unset
 * fields remain null.
 */
package kd.ebg.aqap.banks.bocom.opa.request;

import com.bocom.api.AbstractBocomRequest;
import com.bocom.api.BizContent;
import com.fasterxml.jackson.annotation.JsonProperty;

import kd.ebg.aqap.banks.bocom.opa.response.DetailResponse;

public class DetailRequest extends AbstractBocomRequest<DetailResponse> {

    /**
     * The return type is fixed to the same DetailResponse that the extends clause names, so the
     * two cannot drift apart without a compile error.
     */
    @Override
    public Class<DetailResponse> getResponseClass() {
        return DetailResponse.class;
    }

    /**
     * Returns a constant false, so this request's encryption flag is the same for every payload.
     */
    public boolean isNeedEncrypt() {
        return false;
    }

    /**
     * The HTTP verb is hard-coded; every instance reports POST.
     */
    public String getMethod() {
        return "POST";
    }

    /**
     * Directs the base type to the nested DetailRequestBiz. The wildcard bound limits the result
     * to a BizContent implementation.
     */
    public Class<? extends BizContent> getBizContentClass() {
        return DetailRequestBiz.class;
    }

    /**
     * Being a static nested class, the payload can be created without an enclosing DetailRequest
     * instance. Its two fields hold the whole JSON body.
     */
    public static class DetailRequestBiz implements BizContent {
        /**
         * The annotation name, not the field name, is the JSON key. Renaming the Java field
         * therefore leaves the wire format unchanged, while editing the annotation changes it.
         */
        @JsonProperty("pptm_head")
        private PptmHead pptmHead;

        /**
         * This is the second top-level key beside pptm_head, so the payload serialises as
         * {"pptm_head":{...},"pptm_body":{...}}.
         */
        @JsonProperty("pptm_body")
        private PptmBody pptmBody;

        /**
         * Sixteen string header fields, each bound to its snake_case key. The same key set appears
         * in B2BYQFYQFU1011Request's header, so a layout change there usually needs the same edit
         * here.
         */
        public static class PptmHead {
            @JsonProperty("struct")
            private String struct;

            @JsonProperty("country")
            private String country;

            @JsonProperty("system_id")
            private String systemId;

            @JsonProperty("msg_type")
            private String msgType;

            /**
             * Both send_date and send_time are plain strings. No date pattern is enforced, so the
             * caller decides the exact text that goes out.
             */
            @JsonProperty("send_date")
            private String sendDate;

            @JsonProperty("tx_org_no")
            private String txOrgNo;

            @JsonProperty("time_zone")
            private String timeZone;

            @JsonProperty("language")
            private String language;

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

            @JsonProperty("reserve")
            private String reserve;

            @JsonProperty("channel_id")
            private String channelId;

            /**
             * These are plain accessors with no checks; a setter keeps whatever it is passed, null
             * included.
             */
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
            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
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
         * Seven body fields, all text. The class neither parses bgn_dt and end_dt nor compares
         * them with each other, so an inverted or malformed pair is sent as given.
         */
        public static class PptmBody {
            @JsonProperty("plfm_bsn_id")
            private String plfmBsnId;

            @JsonProperty("acct_no")
            private String acctNo;

            @JsonProperty("bgn_dt")
            private String bgnDt;

            @JsonProperty("end_dt")
            private String endDt;

            @JsonProperty("opr_tp")
            private String oprTp;

            @JsonProperty("bsn_acpt_no")
            private String bsnAcptNo;

            /**
             * Even a numeric value goes in as text. For example, setOffset("20") makes Jackson
             * write "offset":"20" as a JSON string, not as a number.
             */
            @JsonProperty("offset")
            private String offset;

            /**
             * These accessors only store and return references; nothing is validated or defaulted.
             */
            public String getPlfmBsnId() {
                return plfmBsnId;
            }

            public void setPlfmBsnId(String plfmBsnId) {
                this.plfmBsnId = plfmBsnId;
            }

            public String getAcctNo() {
                return acctNo;
            }

            public void setAcctNo(String acctNo) {
                this.acctNo = acctNo;
            }

            public String getBgnDt() {
                return bgnDt;
            }

            public void setBgnDt(String bgnDt) {
                this.bgnDt = bgnDt;
            }

            public String getEndDt() {
                return endDt;
            }

            public void setEndDt(String endDt) {
                this.endDt = endDt;
            }

            public String getOprTp() {
                return oprTp;
            }

            public void setOprTp(String oprTp) {
                this.oprTp = oprTp;
            }

            public String getBsnAcptNo() {
                return bsnAcptNo;
            }

            public void setBsnAcptNo(String bsnAcptNo) {
                this.bsnAcptNo = bsnAcptNo;
            }

            public String getOffset() {
                return offset;
            }

            public void setOffset(String offset) {
                this.offset = offset;
            }
        }

        /**
         * The head and the body are set independently; a part whose setter is never called stays
         * null.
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
}
