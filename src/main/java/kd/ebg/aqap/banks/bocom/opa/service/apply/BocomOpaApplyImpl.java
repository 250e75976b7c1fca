/*
 * Signs or cancels an account agreement with the bank. doBiz first checks the rate limit, then
 * builds a typed ApplyRequest in getRequest, sends it through BocomOpaUtil.send under getBizCode,
 * and maps the ApplyResponse in parse. getRequest stores a newly generated platform serial number
 * as a running parameter in the request context, and parse reads it back as the response key, so
 * both must run in that order within the same request context. Any bank-side failure makes parse
 * throw, and doBiz wraps the error in a service exception labelled with the action.
 */
package kd.ebg.aqap.banks.bocom.opa.service.apply;

import com.alibaba.fastjson.JSONArray;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.orm.util.StringUtils;
import kd.ebg.aqap.banks.bocom.opa.BankBusinessConfig;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.banks.bocom.opa.request.ApplyRequest;
import kd.ebg.aqap.banks.bocom.opa.response.ApplyResponse;
import kd.ebg.aqap.banks.bocom.opa.utils.BocomOpaUtil;
import kd.ebg.aqap.business.apply.atomic.AbstractApplyImpl;
import kd.ebg.aqap.business.apply.atomic.IApply;
import kd.ebg.aqap.business.apply.bank.BankApplyRequest;
import kd.ebg.aqap.business.apply.bank.EBBankApplyResponse;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.bank.BankAcnt;

/**
 * @desc: 协议签约
 */
public class BocomOpaApplyImpl extends AbstractApplyImpl implements IApply {

    private EBGLogger logger = EBGLogger.getInstance().getLogger(BocomOpaApplyImpl.class);

    @Override
    public EBBankApplyResponse doBiz(BankApplyRequest bankApplyRequest) {
        // Only applyType "A" is labelled as signing; every other value, null included, is labelled
        // as cancelling, and "A".equals keeps a null type from throwing.
        String msg = "A".equals(bankApplyRequest.getApplyType()) ? ResManager.loadKDString("签约","BocomOpaApplyImpl_0","ebg-aqap-banks-bocom-opa") :
                ResManager.loadKDString("解约","BocomOpaApplyImpl_1","ebg-aqap-banks-bocom-opa");
        // When canDoIt refuses, no request is built or sent and the message reports getInterval in
        // milliseconds.
        if (canDoIt()) {
            try {
                ApplyResponse response = BocomOpaUtil.send(getRequest(bankApplyRequest), this.getBizCode());
                return this.parse(bankApplyRequest, response);
            } catch (Exception e) {
                logger.error(msg + "失败", e);
                throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("%s失败","BocomOpaApplyImpl_2","ebg-aqap-banks-bocom-opa"), msg), e);
            }
        } else {
            throw EBExceiptionUtil.serviceException(String
                    .format(ResManager.loadKDString("接口限流 调用频率为 : %s毫秒","BocomOpaApplyImpl_3","ebg-aqap-banks-bocom-opa"), getInterval()));
        }
    }

    private ApplyRequest getRequest(BankApplyRequest bankApplyRequest) {
        BankAcnt bankAcnt = bankApplyRequest.getAcnt();
        ApplyRequest applyRequest = new ApplyRequest();
        ApplyRequest.ApplyRequestBiz biz = new ApplyRequest.ApplyRequestBiz();
        // The header is parsed from the JSON text returned by getBizContentHead, so every request
        // carries that shared header.
        biz.setPpasHead(JSONArray.parseObject(BocomOpaUtil.getBizContentHead(), ApplyRequest.ApplyRequestBiz.PpasHead.class));
        ApplyRequest.ApplyRequestBiz.PpasBody ppasBody = new ApplyRequest.ApplyRequestBiz.PpasBody();
        biz.setPpasBody(ppasBody);
        ppasBody.setPlfmBsnId(BankBusinessConfig.getPlfmBsnID());
        // The serial is kept in the request context as well as the body because parse has no
        // access to the request body and returns this value as the result.
        String plfmSerNo = BocomOpaUtil.genSeqId();
        RequestContextUtils.setRunningParam(BocomOpaConstants.PLFM_SER_NO, plfmSerNo);
        ppasBody.setPlfmSerNo(plfmSerNo);
        ppasBody.setSignAcctNo(bankAcnt.getAccNo());
        ppasBody.setSignAcctNme(bankAcnt.getAccName());
        //签约 opTp="0" 0:开通,1:变更,2关闭,3:查询
        if ("A".equals(bankApplyRequest.getApplyType())) {
            ppasBody.setOpType(BocomOpaConstants.OpType.ADD_NEW);
            ppasBody.setOpenMode(BocomOpaUtil.getOpenMode(bankApplyRequest.getBsnStr(), BocomOpaConstants.FUN_TYPE_APPLY));
        } else {//解约、销户、关闭
            ppasBody.setOpType(BocomOpaConstants.OpType.STOP);
            ppasBody.setOpenMode(BocomOpaConstants.OPEN_MODE_STOP);//2：关闭对应功能
        }
        applyRequest.setBizContent(biz);
        return applyRequest;
    }

    /**
     * Checks run in order: a bizState equal to FAIL_CODE throws with rspCode and rspMsg; otherwise
     * a non-empty head return message throws with the head's code and message; only then is
     * success returned.
     */
    public EBBankApplyResponse parse(BankApplyRequest request, ApplyResponse response) {
        if (BocomOpaConstants.FAIL_CODE.equals(response.getBizState())) { //失败
            throw new KDException(new ErrorCode(response.getRspCode(), response.getRspMsg()));
        }
        // A missing head, or a head whose return message is null or empty, counts as success, and
        // any non-empty message is treated as an error even when bizState is not the fail code.
        if (response.getPpasHead() != null && !StringUtils.isEmpty(response.getPpasHead().getReturnMsg())) {
            //异常
            throw new KDException(new ErrorCode(response.getPpasHead().getReturnCode(), response.getPpasHead().getReturnMsg()));
        }
        // The result carries only the serial stored by getRequest; if no serial was stored in this
        // context it carries whatever the context returns for that key.
        return new EBBankApplyResponse(RequestContextUtils.getRunningParam(BocomOpaConstants.PLFM_SER_NO));
    }


    @Override
    public String pack(BankApplyRequest bankApplyRequest) {
        return null;
    }

    @Override
    public EBBankApplyResponse parse(BankApplyRequest bankApplyRequest, String s) {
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
        // BocomOpaUtil.send receives this code, so it selects the bank transaction used for both
        // signing and cancelling.
        return BocomOpaConstants.TransCode.APPLY;
    }

    /**
     * 获取各接口的调用描述 例如：银企直连发银企通讯
     *
     * @return 银行业务描述列表
     */
    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("协议签约变更","BocomOpaApplyImpl_5","ebg-aqap-banks-bocom-opa");
    }
}
