/*
 * Queries the bank for the outcome of an earlier agreement request. doBiz checks the rate limit,
 * builds a query ApplyRequest keyed by the caller's thirdVoucher, sends it through
 * BocomOpaUtil.send, and converts the reply in parse. Unlike the signing path, parse never throws
 * on a bank-side failure: it returns a FAIL status with the bank's message. Only errors raised
 * while building, sending or parsing are wrapped in a service exception.
 */
package kd.ebg.aqap.banks.bocom.opa.service.apply;

import com.alibaba.fastjson.JSONArray;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.util.StringUtils;
import kd.ebg.aqap.banks.bocom.opa.BankBusinessConfig;
import kd.ebg.aqap.banks.bocom.opa.constants.ApplyStatus;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.banks.bocom.opa.request.ApplyRequest;
import kd.ebg.aqap.banks.bocom.opa.response.ApplyResponse;
import kd.ebg.aqap.banks.bocom.opa.utils.BocomOpaUtil;
import kd.ebg.aqap.business.apply.atomic.AbstractQueryApplyImpl;
import kd.ebg.aqap.business.apply.atomic.IQueryApply;
import kd.ebg.aqap.business.apply.bank.BankQueryApplyRequest;
import kd.ebg.aqap.business.apply.bank.EBBankQueryApplyResponse;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.bank.BankAcnt;

public class BocomOpaQueryApplyImpl extends AbstractQueryApplyImpl implements IQueryApply {

    private EBGLogger logger = EBGLogger.getInstance().getLogger(BocomOpaQueryApplyImpl.class);

    @Override
    public EBBankQueryApplyResponse doBiz(BankQueryApplyRequest bankQueryApplyRequest) {
        // When canDoIt refuses, nothing is sent and the message reports the interval from
        // getInterval.
        if (canDoIt()) {
            try {
                ApplyResponse response = BocomOpaUtil.send(getRequest(bankQueryApplyRequest), this.getBizCode());
                return this.parse(bankQueryApplyRequest, response);
            } catch (Exception e) {
                logger.error("签约申请失败", e);
                // Every caught error, whatever its source, is reported under one generic
                // query-failure message with the original exception attached.
                throw EBExceiptionUtil.serviceException(ResManager.loadKDString("查询签约结果出现异常","BocomOpaQueryApplyImpl_0","ebg-aqap-banks-bocom-opa"), e);
            }
        } else {
            throw EBExceiptionUtil.serviceException(String
                    .format(ResManager.loadKDString("接口限流 调用频率为 : %s毫秒","BocomOpaQueryApplyImpl_1","ebg-aqap-banks-bocom-opa"), getInterval()));
        }
    }

    /**
     * No new serial is generated here and nothing is written to the request context. The serial
     * sent is the caller's thirdVoucher, so the query targets that earlier request.
     */
    private ApplyRequest getRequest(BankQueryApplyRequest bankQueryApplyRequest) {
        BankAcnt bankAcnt = bankQueryApplyRequest.getAcnt();
        ApplyRequest request = new ApplyRequest();
        ApplyRequest.ApplyRequestBiz.PpasBody ppasBody = new ApplyRequest.ApplyRequestBiz.PpasBody();
        ppasBody.setPlfmBsnId(BankBusinessConfig.getPlfmBsnID());
        ppasBody.setPlfmSerNo(bankQueryApplyRequest.getThirdVoucher());
        // The query reuses the same request types as signing and differs only in this operation
        // type and in the transaction code from getBizCode.
        ppasBody.setOpType(BocomOpaConstants.OpType.APPLY_QUERY);// 0:开通 1:变更 2：关闭 3：查询
        ppasBody.setSignAcctNo(bankAcnt.getAccNo());
        ppasBody.setSignAcctNme(bankAcnt.getAccName());

        ApplyRequest.ApplyRequestBiz biz = new ApplyRequest.ApplyRequestBiz();
        biz.setPpasBody(ppasBody);
        // Body and head are both set before setBizContent, so their order relative to each other
        // does not matter.
        biz.setPpasHead(JSONArray.parseObject(BocomOpaUtil.getBizContentHead(), ApplyRequest.ApplyRequestBiz.PpasHead.class));
        request.setBizContent(biz);
        return request;
    }


    /**
     * There are three outcomes. A bizState of FAIL_CODE gives FAIL with rspMsg. A non-empty head
     * return message gives FAIL with that message. Otherwise the status comes from the body's
     * athSts through ApplyStatus.getByStatus.
     */
    public EBBankQueryApplyResponse parse(BankQueryApplyRequest request, ApplyResponse response) {
        EBBankQueryApplyResponse ebResponse = new EBBankQueryApplyResponse();
        if (BocomOpaConstants.FAIL_CODE.equals(response.getBizState())) { //失败
            ebResponse.setStatus(ApplyStatus.FAIL.getReturnType());
            ebResponse.setDesc(response.getRspMsg());
            ebResponse.setThirdVoucher(request.getThirdVoucher());
            return ebResponse;
        }

        // The head check runs only after bizState is not the fail code, so a fail code's rspMsg
        // takes precedence over any head message.
        if (response.getPpasHead() != null && !StringUtils.isEmpty(response.getPpasHead().getReturnMsg())) {  //业务处理异常
            ebResponse.setStatus(ApplyStatus.FAIL.getReturnType());
            ebResponse.setDesc(response.getPpasHead().getReturnMsg());
            ebResponse.setThirdVoucher(request.getThirdVoucher());
            return ebResponse;
        }
        ApplyResponse.PpasBody ppasBody = response.getPpasBody();
        // If the reply has no body, athSts stays "0" and is mapped as the status; a body whose
        // athSts is null passes null to getByStatus instead.
        String athSts = "0";
        if (ppasBody != null) {
            athSts = ppasBody.getAthSts();
        }
        // Every branch echoes the caller's thirdVoucher, so results can be matched to requests
        // even on failure.
        ebResponse.setThirdVoucher(request.getThirdVoucher());
        ApplyStatus applyStatus = ApplyStatus.getByStatus(athSts);
        ebResponse.setStatus(applyStatus.getReturnType());
        // On this path the description comes from the ApplyStatus entry, not from the bank's text.
        ebResponse.setDesc(applyStatus.getDesc());
        return ebResponse;
    }

    @Override
    public String pack(BankQueryApplyRequest bankQueryApplyRequest) {
        return null;
    }

    @Override
    public EBBankQueryApplyResponse parse(BankQueryApplyRequest bankQueryApplyRequest, String s) {
        return null;
    }

    /**
     * 开发人名
     *
     * @return String 名字
     */
    @Override
    public String getDeveloper() {
        return "dev_user";
    }

    /**
     * 获取该接口的业务代码
     *
     * @return 银行业务编号
     */
    @Override
    public String getBizCode() {
        // This code differs from the signing service's, so send routes the query to a separate
        // bank transaction.
        return BocomOpaConstants.TransCode.APPLY_QUERY;
    }

    /**
     * 获取各接口的调用描述 例如：银企直连发银企通讯
     *
     * @return 银行业务描述列表
     */
    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("签约结果查询","BocomOpaQueryApplyImpl_3","ebg-aqap-banks-bocom-opa");
    }
}
