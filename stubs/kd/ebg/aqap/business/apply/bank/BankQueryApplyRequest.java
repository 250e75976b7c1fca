// Stand-in for the host's sign/cancel result query: the account and the serial of the request asked about.
package kd.ebg.aqap.business.apply.bank;

import kd.ebg.egf.common.model.bank.BankAcnt;

public class BankQueryApplyRequest {
    private BankAcnt acnt;
    private String thirdVoucher;

    public BankAcnt getAcnt() {
        return acnt;
    }

    public void setAcnt(BankAcnt acnt) {
        this.acnt = acnt;
    }

    public String getThirdVoucher() {
        return thirdVoucher;
    }

    public void setThirdVoucher(String thirdVoucher) {
        this.thirdVoucher = thirdVoucher;
    }
}
