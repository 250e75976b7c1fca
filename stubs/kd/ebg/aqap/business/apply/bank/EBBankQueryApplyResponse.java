// Stand-in for the host's sign/cancel result: status, description and the serial asked about.
package kd.ebg.aqap.business.apply.bank;

public class EBBankQueryApplyResponse {
    private String status;
    private String desc;
    private String thirdVoucher;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getThirdVoucher() {
        return thirdVoucher;
    }

    public void setThirdVoucher(String thirdVoucher) {
        this.thirdVoucher = thirdVoucher;
    }
}
