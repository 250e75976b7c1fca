/*
 * Submits a single B2B payment order to the bank and records the bank's answer as the state of
 * that payment. doBiz builds the request from the first PaymentInfo with getRequest, sends it
 * under the pay transaction code, and parse writes the outcome onto that same PaymentInfo before
 * wrapping the request's list in the response. Follow-up status checks use the query class that
 * defaultQueryClass returns, and match routes only payments whose sub-business type is "pay" to
 * this class.
 */
package kd.ebg.aqap.banks.bocom.opa.service.payment;

import com.alibaba.fastjson.JSONArray;
import com.bocom.api.BocomApiException;

import java.time.format.DateTimeFormatter;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.bocom.opa.BankBusinessConfig;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.banks.bocom.opa.request.B2BYQFYQFU1001Request;
import kd.ebg.aqap.banks.bocom.opa.response.B2BYQFYQFU1001Response;
import kd.ebg.aqap.banks.bocom.opa.utils.BocomOpaUtil;
import kd.ebg.aqap.business.payment.atomic.AbstractPayImpl;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.atomic.IQueryPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.business.payment.bank.EBBankPayResponse;
import kd.ebg.aqap.business.payment.utils.EBGBusinessUtils;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.string.StringUtils;

public class B2BYQFYQFU1001Impl extends AbstractPayImpl implements IPay {

    private static final EBGLogger LOG = EBGLogger.getInstance().getLogger(B2BYQFYQFU1001Impl.class);

    @Override
    public int getBatchSize() {
        return 0;
    }

    @Override
    public Class<? extends IQueryPay> defaultQueryClass() {
        // Payments left submitted or unknown are followed up with this query implementation.
        return B2BYQFYQFU1011Impl.class;
    }

    @Override
    public EBBankPayResponse doBiz(BankPayRequest request) {
        // Sending is gated by the rate limiter; when it refuses, the exception below reports the
        // call interval.
        if (canDoIt()) {
            try {
                B2BYQFYQFU1001Response resp = BocomOpaUtil.send(getRequest(request), BocomOpaConstants.TransCode.PAY);
                return parse(request, resp);
            } catch (BocomApiException e) {
                LOG.error(ResManager.loadKDString("\u94f6\u4f01\u4ed8\u8ba2\u5355\u63d0\u4ea4\u51fa\u9519", "B2BYQFYQFU1001Impl_0", "ebg-aqap-banks-bocom-opa"));
                throw EBExceiptionUtil.serviceException(e);
            }
        }
        throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("\u63a5\u53e3\u9650\u6d41 \u8c03\u7528\u9891\u7387\u4e3a : %s\u6beb\u79d2", "B2BYQFYQFU1001Impl_1", "ebg-aqap-banks-bocom-opa"), getInterval()));
    }
    
    private B2BYQFYQFU1001Request getRequest(final BankPayRequest request) {
        List<PaymentInfo> paymentInfos = request.getPaymentInfos();
        // Only the first payment is sent, so the request must carry at least one PaymentInfo.
        PaymentInfo paymentInfo = paymentInfos.get(0);
        B2BYQFYQFU1001Request b2BYQFYQFU1001Request = new B2BYQFYQFU1001Request();
        B2BYQFYQFU1001Request.B2BYQFYQFU1001RequestV1Biz bizContent = new B2BYQFYQFU1001Request.B2BYQFYQFU1001RequestV1Biz();
        B2BYQFYQFU1001Request.B2BYQFYQFU1001RequestV1Biz.PptmBody pptmBody = new
                B2BYQFYQFU1001Request.B2BYQFYQFU1001RequestV1Biz.PptmBody();
        bizContent.setPptmHead(JSONArray.parseObject(BocomOpaUtil.getBizContentHead(), B2BYQFYQFU1001Request.B2BYQFYQFU1001RequestV1Biz.PptmHead.class));
        bizContent.setPptmBody(pptmBody);
        pptmBody.setPlfmBsnId(BankBusinessConfig.getPlfmBsnID());
        pptmBody.setPlfmOrdrNo(paymentInfo.getBatchSeqID());     //设置平台订单号
        // The detail-level business number is used as the platform serial number, while the batch
        // sequence ID serves as the order number.
        pptmBody.setPlfmSerNo(paymentInfo.getDetailBizNo());    //平台流水号使用明细级流水号
        pptmBody.setPayMthd("1");                               //设置支付方式
        pptmBody.setOrdrTp("1");                                //设置订单类型
        pptmBody.setOrdrAmt(paymentInfo.getAmount().toString());    //设置订单金额
        pptmBody.setCcy("CNY");
        pptmBody.setServFeeCrgAmt("0");
        pptmBody.setPayrAcctNo(paymentInfo.getAccNo());       //设置付方账号
        pptmBody.setPayrAcctNme(paymentInfo.getAccName());        //设置付方名称
        pptmBody.setPayrAcctTp("10");    // 设置付方账号种类
        pptmBody.setRcvrAcctNo(paymentInfo.getIncomeAccNo());   //设置收方账号
        pptmBody.setRcvrAcctNme(paymentInfo.getIncomeAccName());     //设置收方名称
        pptmBody.setRcvrAcctTp("10");    //设置收方账号种类
        pptmBody.setRcvrActopeBankNo(paymentInfo.getIncomeCnaps());//设置收方开户行联行号
        pptmBody.setRcvrActopeBankNme(paymentInfo.getIncomeBankName());
        String time = paymentInfo.getRequestTime().format(DateTimeFormatter.ofPattern("HHmmss"));
        String date = paymentInfo.getRequestTime().format(DateTimeFormatter.ofPattern("yyyyMMdd"));
        // The setting is read as a number of seconds added to the request time; for example, a
        // request at 10:00:00 with "600" expires at 10:10:00 on the same day, formatted as
        // yyyyMMddHHmmss. An empty setting sends no expiry, and a non-numeric one throws
        // NumberFormatException.
        String ot = BankBusinessConfig.getOtTrans();
        if (!StringUtils.isEmpty(ot)) {
            ot = paymentInfo.getRequestTime().plusSeconds(Long.parseLong(ot)).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
            pptmBody.setOrdrExpyTms(ot);
        }
        pptmBody.setTxnDt(date);
        pptmBody.setTxnTme(time);
        b2BYQFYQFU1001Request.setBizContent(bizContent);
        return b2BYQFYQFU1001Request;
    }

    public EBBankPayResponse parse(BankPayRequest request, B2BYQFYQFU1001Response response) {
        List<PaymentInfo> paymentInfos = request.getPaymentInfos();
        PaymentInfo paymentInfo = paymentInfos.get(0);
        if (response.isSuccess()) {
            B2BYQFYQFU1001Response.PptmBody pb = response.getPptmBody();
            B2BYQFYQFU1001Response.PptmHead ph = response.getPptmHead();
            String returnMsg = ph.getReturnMsg();
            String tranState = ph.getTranState();
            String txnSts = pb.getTxnSts();
            //判断返回码是否正确
            if (StringUtils.isEmpty(tranState) || "E".equalsIgnoreCase(tranState)) {
                throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("\u94f6\u884c\u8fd4\u56de\u4e86\u9519\u8bef\u4fe1\u606f:%s", "B2BYQFYQFU1001Impl_3", "ebg-aqap-banks-bocom-opa"), returnMsg));
            }
            //判断业务状态
            if (!BocomOpaUtil.txnStatus.containsKey(txnSts)) {
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.UNKNOWN, String.format(ResManager.loadKDString("\u94f6\u884c\u8fd4\u56de\u4e86\u672a\u77e5\u7684\u72b6\u6001\u7801\uff1a%s", "B2BYQFYQFU1001Impl_9", "ebg-aqap-banks-bocom-opa"), txnSts), "", txnSts);
                return new EBBankPayResponse(paymentInfos);
            }
            // "01" means success; "00", "05" and "07" mean submitted; "02", "08", "09" and "10"
            // mean failed. A code that is in the map but not listed here leaves the payment state
            // unchanged.
            if ("01".equalsIgnoreCase(txnSts)) {
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.SUCCESS, BocomOpaUtil.txnStatus.get(txnSts), "", "");
            } else if ("00".equalsIgnoreCase(txnSts) || "05".equalsIgnoreCase(txnSts) || "07".equalsIgnoreCase(txnSts)) {
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.SUBMITED, BocomOpaUtil.txnStatus.get(txnSts), "", "");
            } else if ("02".equalsIgnoreCase(txnSts) || "08".equalsIgnoreCase(txnSts) || "09".equalsIgnoreCase(txnSts) || "10".equalsIgnoreCase(txnSts)) {
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.FAIL, BocomOpaUtil.txnStatus.get(txnSts), "", "");
            }
        } else {
            // When the response is not successful, the fail code sets FAIL, "P" sets SUBMITED, and
            // any other state sets UNKNOWN, each using rspMsg as the message.
            String bizState = response.getBizState();
            // F 表示交易失败；P 表示交易处理中
            if (BocomOpaConstants.FAIL_CODE.equalsIgnoreCase(bizState)) {
                LOG.error(ResManager.loadKDString("\u94f6\u4f01\u4ed8\u8ba2\u5355\u63d0\u4ea4\u51fa\u9519,\u54cd\u5e94\u4fe1\u606f\u4e3a\uff1a{}", "B2BYQFYQFU1001Impl_5", "ebg-aqap-banks-bocom-opa"), response.toString());
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.FAIL, response.getRspMsg(), "", "");
            } else if ("P".equalsIgnoreCase(bizState)) {
                LOG.error(ResManager.loadKDString("\u63d0\u4ea4\u94f6\u4f01\u4ed8\u8ba2\u5355\u6b63\u5728\u5904\u7406\u4e2d,\u54cd\u5e94\u4fe1\u606f\u4e3a\uff1a{}", "B2BYQFYQFU1001Impl_6", "ebg-aqap-banks-bocom-opa"), response.toString());
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.SUBMITED, response.getRspMsg(), "", "");
            } else {
                LOG.error(ResManager.loadKDString("\u63d0\u4ea4\u94f6\u4f01\u4ed8\u8ba2\u5355\u72b6\u6001\u672a\u77e5,\u54cd\u5e94\u4fe1\u606f\u4e3a\uff1a{}", "B2BYQFYQFU1001Impl_7", "ebg-aqap-banks-bocom-opa"), response.toString());
                EBGBusinessUtils.setPaymentState(paymentInfo, PaymentState.UNKNOWN, response.getRspMsg(), "", "");
            }
        }
        // The response wraps the same list whose first entry was updated above.
        return new EBBankPayResponse(paymentInfos);
    }

    @Override
    public String pack(BankPayRequest bankPayRequest) {
        return null;
    }

    @Override
    public EBBankPayResponse parse(BankPayRequest bankPayRequest, String s) {
        return null;
    }

    @Override
    public String getDeveloper() {
        return "developer_b";
    }

    @Override
    public String getBizCode() {
        return BocomOpaConstants.TransCode.PAY;
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("1.6 B2B\u94f6\u4f01\u4ed8\u8ba2\u5355\u63d0\u4ea4", "B2BYQFYQFU1001Impl_8", "ebg-aqap-banks-bocom-opa");
    }

    @Override
    public boolean match(PaymentInfo paymentInfo) {
        String subBizType = paymentInfo.getSubBizType();
        return "pay".equalsIgnoreCase(subBizType);
    }
}
