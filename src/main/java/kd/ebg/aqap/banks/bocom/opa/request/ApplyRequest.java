/*
 * Holds the payload for one call through the com.bocom.api client. ApplyRequestBiz wraps a
 * ppas_head object and a ppas_body object, and each of them is a set of String fields whose JSON
 * keys come from @JsonProperty. The outer class only answers the base class: it reads the reply
 * into ApplyResponse, does not flag the payload for encryption, uses POST, and reports
 * ApplyRequestBiz as the payload type. Nothing here checks, fills in or formats a value, so any
 * field the caller leaves unset stays null.
 */
package kd.ebg.aqap.banks.bocom.opa.request;

import com.bocom.api.AbstractBocomRequest;
import com.bocom.api.BizContent;
import com.fasterxml.jackson.annotation.JsonProperty;

import kd.ebg.aqap.banks.bocom.opa.response.ApplyResponse;

/**
 * The generic argument ties this request to ApplyResponse. getResponseClass below must return the
 * same class, and its Class<ApplyResponse> return type makes the compiler enforce that.
 */
public class ApplyRequest extends AbstractBocomRequest<ApplyResponse> {

    /**
     * Implements BizContent so that getBizContentClass can name it as this request's payload type.
     * Its two fields serialize under the keys ppas_head and ppas_body, and each nests its own
     * object.
     */
    public static class ApplyRequestBiz implements BizContent {

        @JsonProperty("ppas_head")
        private PpasHead ppasHead;
        @JsonProperty("ppas_body")
        private PpasBody ppasBody;

        public static class PpasHead {

            @JsonProperty("struct")
            private String struct;
            @JsonProperty("country")
            private String country;
            @JsonProperty("system_id")
            private String systemId;
            /**
             * send_date and send_time are carried as text. This class does no date or time
             * formatting, so the string the caller sets is exactly what gets serialized.
             */
            @JsonProperty("send_date")
            private String sendDate;
            @JsonProperty("time_zone")
            private String timeZone;
            @JsonProperty("language")
            private String language;
            @JsonProperty("priority")
            private String priority;
            @JsonProperty("eteller_no")
            private String etellerNo;
            @JsonProperty("org_id")
            private String orgId;
            @JsonProperty("send_time")
            private String sendTime;
            @JsonProperty("duration")
            private String duration;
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

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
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

            public String getOrgId() {
                return orgId;
            }

            public void setOrgId(String orgId) {
                this.orgId = orgId;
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

            public String getChannelId() {
                return channelId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }
        }

        /**
         * Seven String fields, none with a default. Any field not set through its setter stays
         * null when the payload is built.
         */
        public static class PpasBody {
            @JsonProperty("plfm_bsn_id")
            private String plfmBsnId;
            @JsonProperty("plfm_ser_no")
            private String plfmSerNo;
            @JsonProperty("op_type")
            private String opType;
            @JsonProperty("sign_acct_no")
            private String signAcctNo;
            @JsonProperty("sign_acct_nme")
            private String signAcctNme;
            @JsonProperty("open_mode")
            private String openMode;
            @JsonProperty("par_cpmy_ibk_cust_id")
            private String parCpmyIbkCustId;

            public String getPlfmBsnId() {
                return plfmBsnId;
            }

            public void setPlfmBsnId(String plfmBsnId) {
                this.plfmBsnId = plfmBsnId;
            }

            public String getPlfmSerNo() {
                return plfmSerNo;
            }

            public void setPlfmSerNo(String plfmSerNo) {
                this.plfmSerNo = plfmSerNo;
            }

            public String getOpType() {
                return opType;
            }

            public void setOpType(String opType) {
                this.opType = opType;
            }

            public String getSignAcctNo() {
                return signAcctNo;
            }

            public void setSignAcctNo(String signAcctNo) {
                this.signAcctNo = signAcctNo;
            }

            public String getSignAcctNme() {
                return signAcctNme;
            }

            public void setSignAcctNme(String signAcctNme) {
                this.signAcctNme = signAcctNme;
            }

            public String getOpenMode() {
                return openMode;
            }

            public void setOpenMode(String openMode) {
                this.openMode = openMode;
            }

            public String getParCpmyIbkCustId() {
                return parCpmyIbkCustId;
            }

            public void setParCpmyIbkCustId(String parCpmyIbkCustId) {
                this.parCpmyIbkCustId = parCpmyIbkCustId;
            }
        }

        public PpasHead getPpasHead() {
            return ppasHead;
        }

        public void setPpasHead(PpasHead ppasHead) {
            this.ppasHead = ppasHead;
        }

        public PpasBody getPpasBody() {
            return ppasBody;
        }

        public void setPpasBody(PpasBody ppasBody) {
            this.ppasBody = ppasBody;
        }
    }

    /**
     * Tells the base client which class to read the reply into. It has to agree with the type
     * argument on the class declaration.
     */
    @Override
    public Class<ApplyResponse> getResponseClass() {
        return ApplyResponse.class;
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
     * Links the request to its payload type. If ApplyRequestBiz is renamed or replaced, this
     * return value has to change with it.
     */
    @Override
    public Class<? extends BizContent> getBizContentClass() {
        return ApplyRequestBiz.class;
    }

}
