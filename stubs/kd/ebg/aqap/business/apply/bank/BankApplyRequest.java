// Stand-in for the host's sign/cancel request: the account, the apply type (A signs) and the functions asked for.
package kd.ebg.aqap.business.apply.bank;

import kd.ebg.egf.common.model.bank.BankAcnt;

public class BankApplyRequest {
    private BankAcnt acnt;
    private String applyType;
    private String bsnStr;

    public BankAcnt getAcnt() {
        return acnt;
    }

    public void setAcnt(BankAcnt acnt) {
        this.acnt = acnt;
    }

    public String getApplyType() {
        return applyType;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public String getBsnStr() {
        return bsnStr;
    }

    public void setBsnStr(String bsnStr) {
        this.bsnStr = bsnStr;
    }
}
