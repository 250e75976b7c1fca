/*
 * Queries the bank for the status of one payment order and writes the result onto that payment.
 * doBiz first checks the base class's rate limit. It then builds the request in getRequest from
 * the first payment and the configured platform business id, and sends it through
 * BocomOpaUtil.send with the query transaction code. The typed response goes to parse, which sets
 * SUCCESS, FAIL, SUBMITED or UNKNOWN on the first payment through EBGBusinessUtils.setPaymentState
 * and returns every payment in the request.
 */
package kd.ebg.aqap.banks.bocom.opa.service.payment;

import com.alibaba.fastjson.JSONArray;
import com.bocom.api.BocomApiException;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.bocom.opa.BankBusinessConfig;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.banks.bocom.opa.request.B2BYQFYQFU1011Request;
import kd.ebg.aqap.banks.bocom.opa.response.B2BYQFYQFU1011Response;
import kd.ebg.aqap.banks.bocom.opa.utils.BocomOpaUtil;
import kd.ebg.aqap.business.payment.atomic.AbstractQueryPayImpl;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.string.StringUtils;

/**
 * 交行银企付订单状态查询
 */
public class B2BYQFYQFU1011Impl extends AbstractQueryPayImpl implements IQueryPay {
    private static final EBGLogger LOG = EBGLogger.getInstance().getLogger(B2BYQFYQFU1011Impl.class);


    public int getBatchSize() {
        return 0;
    }

    @Override
    public EBBankPayResponse doBiz(BankPayRequest request) {
        // canDoIt comes from the base class; when it refuses, the call fails with the configured
        // interval in milliseconds and no request is sent.
        if (canDoIt()) {
            try {
                B2BYQFYQFU1011Response resp = BocomOpaUtil.send(this.getRequest(request), BocomOpaConstants.TransCode.QRY_PAY);
                return this.parse(request, resp);
            } catch (BocomApiException e) {
                LOG.error(ResManager.loadKDString("银企付订单提交出错", "B2BYQFYQFU1011Impl_0", "ebg-aqap-banks-bocom-opa", new Object[0]));
                throw EBExceiptionUtil.serviceException(e);
            }
        } else {
            throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("接口限流 调用频率为 : %s毫秒", "B2BYQFYQFU1011Impl_1", "ebg-aqap-banks-bocom-opa", new Object[0]), this.getInterval()));
        }
    }

    /**
     * Only the first PaymentInfo is used, so an empty payment list fails at get(0). The bank
     * locates the order by the platform serial number, which is taken from the payment's detail
     * business number.
     */
    private B2BYQFYQFU1011Request getRequest(BankPayRequest request) {
        List<PaymentInfo> paymentInfos = request.getPaymentInfos();
        PaymentInfo paymentInfo = paymentInfos.get(0);
        B2BYQFYQFU1011Request b2BYQFYQFU1011Request = new B2BYQFYQFU1011Request();
        B2BYQFYQFU1011Request.B2BYQFYQFU1011RequestV1Biz bizContent = new B2BYQFYQFU1011Request.B2BYQFYQFU1011RequestV1Biz();
        B2BYQFYQFU1011Request.B2BYQFYQFU1011RequestV1Biz.PptmBody pptmBody = new B2BYQFYQFU1011Request.B2BYQFYQFU1011RequestV1Biz.PptmBody();
        pptmBody.setPlfmBsnId(BankBusinessConfig.getPlfmBsnID());
        pptmBody.setPlfmSerNo(paymentInfo.getDetailBizNo());
        // The header is produced as JSON text by getBizContentHead and parsed into the PptmHead
        // type, so its send date and time are those of this query.
        bizContent.setPptmHead(JSONArray.parseObject(BocomOpaUtil.getBizContentHead(), B2BYQFYQFU1011Request.B2BYQFYQFU1011RequestV1Biz.PptmHead.class));
        bizContent.setPptmBody(pptmBody);
        b2BYQFYQFU1011Request.setBizContent(bizContent);
        return b2BYQFYQFU1011Request;
    }

    /**
     * Maps the typed response onto the first payment. When the call succeeded, the bank's
     * transaction status code in the body decides the state. Otherwise the response's bizState
     * decides it.
     */
    public EBBankPayResponse parse(BankPayRequest request, B2BYQFYQFU1011Response response) {
        List<PaymentInfo> paymentInfos = request.getPaymentInfos();
        PaymentInfo paymentInfo = paymentInfos.get(0);
        if (response.isSuccess()) {
            B2BYQFYQFU1011Response.PptmBody pb = response.getPptmBody();
            B2BYQFYQFU1011Response.PptmHead ph = response.getPptmHead();
            String returnMsg = ph.getReturnMsg();
            String txnSts = pb.getTxnSts();
            String tranState = ph.getTranState();
            // A blank tranState or "E" counts as a failed query: it throws with the bank's return
            // message and leaves the payment state unchanged.
            if (!StringUtils.isEmpty(tranState) && !"E".equalsIgnoreCase(tranState)) {
                // A code missing from txnStatus, such as "03", becomes UNKNOWN with the raw code
                // in both the message and the last argument. The method returns here early.
                if (!BocomOpaUtil.txnStatus.containsKey(txnSts)) {
                    EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.UNKNOWN, String.format(ResManager.loadKDString("银行返回了未知的状态码：%s", "B2BYQFYQFU1011Impl_9", "ebg-aqap-banks-bocom-opa", new Object[0]), txnSts), "", txnSts);
                    return new EBBankPayResponse(paymentInfos);
                } else if ("01".equalsIgnoreCase(txnSts)) {
                    EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.SUCCESS, BocomOpaUtil.txnStatus.get(txnSts), "", "");
                } else if (!"00".equalsIgnoreCase(txnSts) && !"05".equalsIgnoreCase(txnSts) && !"07".equalsIgnoreCase(txnSts)) {
                    if ("02".equalsIgnoreCase(txnSts) || "08".equalsIgnoreCase(txnSts) || "09".equalsIgnoreCase(txnSts) || "10".equalsIgnoreCase(txnSts)) {
                        EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.FAIL, BocomOpaUtil.txnStatus.get(txnSts), "", "");
                    }
                } else {
                    EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.SUBMITED, BocomOpaUtil.txnStatus.get(txnSts), "", "");
                }
            } else {
                throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("本次查询银行返回信息:%s", "B2BYQFYQFU1011Impl_8", "ebg-aqap-banks-bocom-opa", new Object[0]), returnMsg));
            }
        } else {
            // When the call itself did not succeed, a bizState equal to FAIL_CODE gives FAIL, "P"
            // gives SUBMITED, and anything else gives UNKNOWN. The response's rspMsg is used as
            // the message in each case.
            String bizState = response.getBizState();
            if (BocomOpaConstants.FAIL_CODE.equalsIgnoreCase(bizState)) {
                LOG.error(ResManager.loadKDString("银企付订单提交出错,响应信息为：{}", "B2BYQFYQFU1011Impl_5", "ebg-aqap-banks-bocom-opa", new Object[0]), response.toString());
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.FAIL, response.getRspMsg(), "", response.getRspMsg());
            } else if ("P".equalsIgnoreCase(bizState)) {
                LOG.error(ResManager.loadKDString("提交银企付订单正在处理中,响应信息为：{}", "B2BYQFYQFU1011Impl_6", "ebg-aqap-banks-bocom-opa", new Object[0]), response.toString());
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.SUBMITED, response.getRspMsg(), "", response.getRspMsg());
            } else {
                LOG.error(ResManager.loadKDString("提交银企付订单状态未知,响应信息为：{}", "B2BYQFYQFU1011Impl_7", "ebg-aqap-banks-bocom-opa", new Object[0]), response.toString());
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.UNKNOWN, response.getRspMsg(), "", "");
            }
        }

        // The whole list is wrapped, so any payments after the first are returned unchanged.
        return new EBBankPayResponse(paymentInfos);
    }

    public String pack(BankPayRequest bankPayRequest) {
        return null;
    }

    public EBBankPayResponse parse(BankPayRequest bankPayRequest, String responseStr) {
        return null;
    }

    public String getDeveloper() {
        return null;
    }

    public String getBizCode() {
        return null;
    }

    public String getBizDesc() {
        return null;
    }
}
