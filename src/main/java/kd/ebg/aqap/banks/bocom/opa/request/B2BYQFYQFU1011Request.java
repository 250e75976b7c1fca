/*
 * Models one POST request for the B2BYQFYQFU1011 transaction as a typed object for the bank SDK's
 * AbstractBocomRequest. The outer class answers four questions for the base type: which class the
 * reply is read into, whether encryption is asked for, which HTTP verb to use, and which class
 * holds the business payload. The payload is a Jackson-annotated tree with a pptm_head object and
 * a pptm_body object, and each is a plain bean of string fields. A caller fills the beans through
 * their setters and attaches them to the payload. Nothing here sets defaults or checks values, so
 * any field left unset stays null.
 */
package kd.ebg.aqap.banks.bocom.opa.request;

import com.bocom.api.AbstractBocomRequest;
import com.bocom.api.BizContent;
import com.fasterxml.jackson.annotation.JsonProperty;

import kd.ebg.aqap.banks.bocom.opa.response.B2BYQFYQFU1011Response;

/**
 * The type argument names B2BYQFYQFU1011Response, and getResponseClass is typed to match it, so
 * the compiler rejects a reply class that disagrees with the extends clause.
 */
public class B2BYQFYQFU1011Request extends AbstractBocomRequest<B2BYQFYQFU1011Response> {
    

    /**
     * Returns the class literal the base type is parameterised with; it is a constant and does not
     * depend on the request's contents.
     */
    public Class<B2BYQFYQFU1011Response> getResponseClass() {
        return B2BYQFYQFU1011Response.class;
    }

    /**
     * Returns false for every instance, so whether this transaction asks for encryption never
     * depends on what the payload holds.
     */
    public boolean isNeedEncrypt() {
        return false;
    }

    /**
     * A fixed verb for this transaction, given as the upper-case HTTP method name.
     */
    public String getMethod() {
        return "POST";
    }

    /**
     * Points the base type at the nested V1 payload class, not at this outer request. The wildcard
     * bound means only a BizContent implementation can be returned here.
     */
    public Class<? extends BizContent> getBizContentClass() {
        return B2BYQFYQFU1011RequestV1Biz.class;
    }
    
    /**
     * 交易 : B2BYQFYQFU1011 
     * 版本 : V1 
     */
    public static class B2BYQFYQFU1011RequestV1Biz implements BizContent {
        /**
         * Jackson writes and reads this field under the annotation's name, not the Java field
         * name, so the JSON keys stay snake_case while the fields are camelCase.
         */
        @JsonProperty("pptm_head")
        private PptmHead pptmHead;
        
        /**
         * Together with pptm_head, this gives the payload the JSON shape
         * {"pptm_head":{...},"pptm_body":{...}}, with the two keys side by side.
         */
        @JsonProperty("pptm_body")
        private PptmBody pptmBody;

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
             * Held as text with no date pattern applied. The caller must supply send_date and
             * send_time exactly in the form the interface expects, because nothing here formats
             * them.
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
             * These are plain accessors with no validation or trimming. A setter stores whatever
             * reference it is given, including null.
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
         * Three body fields. plfm_bsn_id also opens DetailRequest's body, and txn_ser_no and
         * plfm_ser_no are also keys in B2BYQFYQFU1001Response's body.
         */
        public static class PptmBody {
            @JsonProperty("plfm_bsn_id")
            private String plfmBsnId;
            
            @JsonProperty("txn_ser_no")
            private String txnSerNo;
           
            @JsonProperty("plfm_ser_no")
            private String plfmSerNo;
          
            public String getPlfmBsnId() {
                return plfmBsnId;
            }

            public void setPlfmBsnId(String plfmBsnId) {
                this.plfmBsnId = plfmBsnId;
            }

            public String getTxnSerNo() {
                return txnSerNo;
            }

            public void setTxnSerNo(String txnSerNo) {
                this.txnSerNo = txnSerNo;
            }

            public String getPlfmSerNo() {
                return plfmSerNo;
            }

            public void setPlfmSerNo(String plfmSerNo) {
                this.plfmSerNo = plfmSerNo;
            }
        }
        
        /**
         * The head and the body are set independently. If either setter is never called, that part
         * stays null.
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
