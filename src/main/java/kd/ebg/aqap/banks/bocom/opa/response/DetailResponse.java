/*
 * Holds one page of the transaction detail query as Jackson fills it. The head carries the bank's
 * return code and message. The body carries the paging values and the list of records. Each record
 * keeps every value, amounts and balance included, as the string the bank sent, so any parsing and
 * handling of empty values is left to the caller.
 */
package kd.ebg.aqap.banks.bocom.opa.response;

import com.bocom.api.BocomResponse;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Response for B2BYQFYQFU1016, one page of transaction details, mapped from pptm_head and
 * pptm_body.
 */
public class DetailResponse extends BocomResponse {
    /**
     * Null when the reply has no pptm_head.
     */
    @JsonProperty("pptm_head")
    private PptmHead pptmHead;

    @JsonProperty("pptm_body")
    private PptmBody pptmBody;

    public static class PptmHead {
        @JsonProperty("return_code")
        private String returnCode;

        @JsonProperty("return_msg")
        private String returnMsg;

        public String getReturnCode() {
            return returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }
    }

    /**
     * Paging values: enqre_rec_cnt counts the records of this page, offset and bsn_acpt_no are
     * sent back for the next page, and end_flg is "0" on the last page.
     */
    public static class PptmBody {
        @JsonProperty("enqre_rec_cnt")
        private String enqreRecCnt;

        @JsonProperty("end_flg")
        private String endFlg;

        @JsonProperty("offset")
        private String offset;

        @JsonProperty("bsn_acpt_no")
        private String bsnAcptNo;

        /**
         * Null when the page leaves txn_detl_list out, so callers should not assume an empty list.
         */
        @JsonProperty("txn_detl_list")
        private List<TxnDetl> txnDetlList;

        /**
         * One booked transaction. jrnl_no together with jrnl_seq_no is the bank's journal
         * reference, and the same pair can come back on more than one record.
         */
        public static class TxnDetl {
            @JsonProperty("acct_no")
            private String acctNo;

            @JsonProperty("txn_dt")
            private String txnDt;

            @JsonProperty("txn_tme")
            private String txnTme;

            @JsonProperty("jrnl_no")
            private String jrnlNo;

            @JsonProperty("jrnl_seq_no")
            private String jrnlSeqNo;

            /**
             * D for a debit, C for a credit.
             */
            @JsonProperty("incm_expdt_flg")
            private String incmExpdtFlg;

            /**
             * Amount as text with no sign; the direction comes only from incm_expdt_flg.
             */
            @JsonProperty("txn_amt")
            private String txnAmt;

            @JsonProperty("ccy")
            private String ccy;

            @JsonProperty("cntrp_acct_no")
            private String cntrpAcctNo;

            @JsonProperty("cntrp_acct_nme")
            private String cntrpAcctNme;

            @JsonProperty("cntrp_bank_nme")
            private String cntrpBankNme;

            @JsonProperty("pscpt")
            private String pscpt;

            @JsonProperty("remrk")
            private String remrk;

            /**
             * Balance as text; it may be empty or missing.
             */
            @JsonProperty("avl_bal")
            private String avlBal;

            public String getAcctNo() {
                return acctNo;
            }

            public String getTxnDt() {
                return txnDt;
            }

            public String getTxnTme() {
                return txnTme;
            }

            public String getJrnlNo() {
                return jrnlNo;
            }

            public String getJrnlSeqNo() {
                return jrnlSeqNo;
            }

            public String getIncmExpdtFlg() {
                return incmExpdtFlg;
            }

            public String getTxnAmt() {
                return txnAmt;
            }

            public String getCcy() {
                return ccy;
            }

            public String getCntrpAcctNo() {
                return cntrpAcctNo;
            }

            public String getCntrpAcctNme() {
                return cntrpAcctNme;
            }

            public String getCntrpBankNme() {
                return cntrpBankNme;
            }

            public String getPscpt() {
                return pscpt;
            }

            public String getRemrk() {
                return remrk;
            }

            public String getAvlBal() {
                return avlBal;
            }
        }

        /**
         * The count as text, which needs parsing before any arithmetic.
         */
        public String getEnqreRecCnt() {
            return enqreRecCnt;
        }

        public String getEndFlg() {
            return endFlg;
        }

        /**
         * Sent back unchanged with bsn_acpt_no when asking for the next page.
         */
        public String getOffset() {
            return offset;
        }

        public String getBsnAcptNo() {
            return bsnAcptNo;
        }

        /**
         * Returns the list Jackson built, not a copy.
         */
        public List<TxnDetl> getTxnDetlList() {
            return txnDetlList;
        }
    }

    public PptmHead getPptmHead() {
        return pptmHead;
    }

    public PptmBody getPptmBody() {
        return pptmBody;
    }
}
