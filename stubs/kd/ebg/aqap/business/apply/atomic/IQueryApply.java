// Stand-in for the host's sign/cancel result query contract.
package kd.ebg.aqap.business.apply.atomic;

import kd.ebg.aqap.business.apply.bank.BankQueryApplyRequest;
import kd.ebg.aqap.business.apply.bank.EBBankQueryApplyResponse;
import kd.ebg.egf.common.framework.bank.api.IBankService;

public interface IQueryApply extends IBankService {
    EBBankQueryApplyResponse doBiz(BankQueryApplyRequest request);

    String pack(BankQueryApplyRequest request);

    EBBankQueryApplyResponse parse(BankQueryApplyRequest request, String response);
}
