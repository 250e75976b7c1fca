// Stand-in for the host's sign/cancel response: the request's serial.
package kd.ebg.aqap.business.apply.bank;

public class EBBankApplyResponse {
    private final String thirdVoucher;

    public EBBankApplyResponse(String thirdVoucher) {
        this.thirdVoucher = thirdVoucher;
    }

    public String getThirdVoucher() {
        return thirdVoucher;
    }
}
