/*
 * Binds a reply under BocomResponse into Jackson beans: a ppas_head object and a ppas_body object.
 * The other classes shown use pptm_head and pptm_body, but this reply's keys start with ppas, so
 * the JSON must carry those exact keys for the beans to be filled. Every field is a string stored
 * as received. No code or status is interpreted here, so any success check on return_code or on
 * the body's status fields must be done by the code that reads this object.
 */
package kd.ebg.aqap.banks.bocom.opa.response;

import com.bocom.api.BocomResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

public class ApplyResponse extends BocomResponse {
    /**
     * Bound to ppas_head by the annotation. A reply that lacks this key leaves the field null.
     */
    @JsonProperty("ppas_head")
    private PpasHead ppasHead;

    @JsonProperty("ppas_body")
    private PpasBody ppasBody;

    /**
     * Seven header fields. As a static nested class with an implicit no-argument constructor, it
     * can be created by Jackson while reading the reply.
     */
    public static class PpasHead {
        @JsonProperty("struct")
        private String struct;

        /**
         * Both return_code and return_msg are kept as raw text; nothing in this class maps them to
         * success or failure.
         */
        @JsonProperty("return_code")
        private String returnCode;

        @JsonProperty("return_msg")
        private String returnMsg;

        @JsonProperty("send_date")
        private String sendDate;

        @JsonProperty("reserve")
        private String reserve;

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
        public String getReserve() {
            return reserve;
        }
        public void setReserve(String reserve) {
            this.reserve = reserve;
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
     * Six body fields. ath_sts and plfm_mshp_agm_stt are carried verbatim as strings, with no enum
     * mapping, so any string value is stored as it arrives.
     */
    public static class PpasBody {
        @JsonProperty("ath_sts")
        private String athSts;

        @JsonProperty("plfm_mshp_agm_id")
        private String plfmMshpAgmId;

        @JsonProperty("plfm_mshp_agm_stt")
        private String plfmMshpAgmStt;

        @JsonProperty("open_mode")
        private String openMode;

        @JsonProperty("sign_acct_no")
        private String signAcctNo;

        @JsonProperty("sign_acct_nme")
        private String signAcctNme;

        public String getAthSts() {
            return athSts;
        }

        public void setAthSts(String athSts) {
            this.athSts = athSts;
        }

        public String getPlfmMshpAgmId() {
            return plfmMshpAgmId;
        }

        public void setPlfmMshpAgmId(String plfmMshpAgmId) {
            this.plfmMshpAgmId = plfmMshpAgmId;
        }

        public String getPlfmMshpAgmStt() {
            return plfmMshpAgmStt;
        }

        public void setPlfmMshpAgmStt(String plfmMshpAgmStt) {
            this.plfmMshpAgmStt = plfmMshpAgmStt;
        }

        public String getOpenMode() {
            return openMode;
        }

        public void setOpenMode(String openMode) {
            this.openMode = openMode;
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
    }

    /**
     * Either getter returns null when the reply had no object under the matching key.
     */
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
