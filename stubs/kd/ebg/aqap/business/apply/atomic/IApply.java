// Stand-in for the host's sign/cancel service contract.
package kd.ebg.aqap.business.apply.atomic;

import kd.ebg.aqap.business.apply.bank.BankApplyRequest;
import kd.ebg.aqap.business.apply.bank.EBBankApplyResponse;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public interface IApply extends IBankService {
    EBBankApplyResponse doBiz(BankApplyRequest request);

    String pack(BankApplyRequest request);

    EBBankApplyResponse parse(BankApplyRequest request, String response);
}
