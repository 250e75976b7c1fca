/*
 * Queries one account's transaction details from the bank page by page and turns each bank record
 * into a DetailInfo. hisDetail splits a range that ends yesterday into two calls to detail, one
 * for yesterday alone and one for the days before. detail loops over pages and feeds each page's
 * offset and business acceptance number back into the request before the next doBiz call. doBiz
 * builds the bank request with getRequest, sends it and maps the answer through parse. countMap is
 * shared by all pages of one detail call and is cleared at its start, so receipt-number suffixes
 * count within a single query.
 */
package kd.ebg.aqap.banks.bocom.opa.service.detail;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;
import kd.bos.exception.KDException;
import kd.bos.orm.util.CollectionUtils;
import kd.ebg.aqap.banks.bocom.opa.BankBusinessConfig;
import kd.ebg.aqap.banks.bocom.opa.BocomOpaMetaDataImpl;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.banks.bocom.opa.request.DetailRequest;
import kd.ebg.aqap.banks.bocom.opa.response.DetailResponse;
import kd.ebg.aqap.banks.bocom.opa.utils.BocomOpaUtil;
import kd.ebg.aqap.business.detail.atomic.AbstractDetailImpl;
import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.atomic.IHisDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.detail.bank.EBBankDetailResponse;
import kd.ebg.aqap.common.framework.match.MatchRule;
import kd.ebg.aqap.common.framework.utils.ParserUtils;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.aqap.common.utils.EBEnviromentUtil;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.utils.string.StringUtils;

public class DetailImpl extends AbstractDetailImpl implements IHisDetail, IDetail {
    private EBGLogger logger = EBGLogger.getInstance().getLogger(DetailImpl.class);
    // 记录每个 receiptNo 在一次 detail 查询的所有页中的重复次数，重复时追加一个 4 位补 0 的顺序号
    private Map<String, Integer> countMap = new HashMap<>();

    @Override
    public EBBankDetailResponse doBiz(BankDetailRequest request) {
        // Only sends when the rate limiter allows it; otherwise it falls through to the exception
        // below, whose message carries getInterval() in milliseconds.
        if (canDoIt()) {
            try {
                DetailResponse resp = BocomOpaUtil.send(getRequest(request), getBizCode());
                return parse(request, resp);
            } catch (Exception e) {
                // Any failure from sending or parsing is logged and rethrown as a service
                // exception, including number and date parse errors raised in parse.
                logger.error("\u67e5\u8be2\u4ea4\u6613\u660e\u7ec6\u5931\u8d25", e);
                throw EBExceiptionUtil.serviceException(ResManager.loadKDString("\u67e5\u8be2\u4ea4\u6613\u660e\u7ec6\u5931\u8d25", "DetailImpl_0", "ebg-aqap-banks-bocom-opa"), e);
            }
        }
        throw EBExceiptionUtil.serviceException(String.format(ResManager.loadKDString("\u63a5\u53e3\u9650\u6d41 \u8c03\u7528\u9891\u7387\u4e3a : %s\u6beb\u79d2", "DetailImpl_4", "ebg-aqap-banks-bocom-opa"), this.getInterval()));
    }

    private DetailRequest getRequest(final BankDetailRequest bankDetailRequest) {
        BankAcnt bankAcnt = bankDetailRequest.getAcnt();
        //加载请求报文
        DetailRequest request = new DetailRequest();
        DetailRequest.DetailRequestBiz bizContent = new DetailRequest.DetailRequestBiz();
        DetailRequest.DetailRequestBiz.PptmBody pptmBody = new DetailRequest.DetailRequestBiz.PptmBody();
        bizContent.setPptmBody(pptmBody);
        // The head is parsed from the shared JSON template that BocomOpaUtil provides, so every
        // request uses the same head fields.
        bizContent.setPptmHead(JSONArray.parseObject(BocomOpaUtil.getBizContentHead(),
                DetailRequest.DetailRequestBiz.PptmHead.class));
        pptmBody.setPlfmBsnId(BankBusinessConfig.getPlfmBsnID());
        pptmBody.setAcctNo(bankAcnt.getAccNo());
        // BASIC_ISO_DATE formats as yyyyMMdd, the form convertDate and the bank body expect.
        String startDate = bankDetailRequest.getStartDate().format(DateTimeFormatter.BASIC_ISO_DATE);
        String endDate = bankDetailRequest.getEndDate().format(DateTimeFormatter.BASIC_ISO_DATE);
        //设置开始结束日期
        pptmBody.setBgnDt(convertDate(startDate));
        pptmBody.setEndDt(convertDate(endDate));
        String oprTp = "0";
        // With today as T, an end date of T or T-1 keeps oprTp "0"; an end date of T-2 or earlier,
        // or T+1 or later, gives "1".
        if (bankDetailRequest.getEndDate().isBefore(LocalDate.now().plusDays(-1)) ||
                bankDetailRequest.getEndDate().isAfter(LocalDate.now())) { // 结束日期早于昨天或晚于今天时操作类型为 1
            oprTp = "1";
        }
        pptmBody.setOprTp(oprTp);
        // detail sets extData and nextPageTag before each call: both are "0" on the first page,
        // then the values the previous page returned.
        pptmBody.setBsnAcptNo(bankDetailRequest.getExtData());
        pptmBody.setOffset(bankDetailRequest.getNextPageTag());
        request.setBizContent(bizContent);
        return request;
    }

    private EBBankDetailResponse parse(final BankDetailRequest request, DetailResponse response) {
        //判断业务是否成功
        if (BocomOpaConstants.FAIL_CODE.equals(response.getBizState())) {
            throw new KDException(new ErrorCode(response.getRspCode(), response.getRspMsg()));
        }
        //判断返回码是否正确
        if (response.getPptmHead() != null && !StringUtils.isEmpty(response.getPptmHead().getReturnMsg())) {
            throw new KDException(new ErrorCode(response.getPptmHead().getReturnCode(), response.getPptmHead().getReturnMsg()));
        }
        List<DetailInfo> detailList = new ArrayList<>(16);
        EBBankDetailResponse ebResponse = new EBBankDetailResponse(detailList);
        DetailResponse.PptmBody body = response.getPptmBody();
        // A missing body or a record count of 0 returns an empty list with no paging fields set,
        // which makes detail stop its loop; a non-numeric count throws NumberFormatException.
        if (null == body || Integer.parseInt(body.getEnqreRecCnt()) == 0) {
            return ebResponse;
        }
        //list加载记录，遍历
        List<DetailResponse.PptmBody.TxnDetl> list = body.getTxnDetlList();
        for (DetailResponse.PptmBody.TxnDetl txnDetl : list) {
            DetailInfo detail = new DetailInfo();
            detail.setCurrency(txnDetl.getCcy());
            String amountStr = txnDetl.getTxnAmt();
            BigDecimal amount = BigDecimal.ZERO;
            // An empty amount is kept as zero rather than rejected.
            if (!StringUtils.isEmpty(amountStr)) {
                amount = new BigDecimal(amountStr.trim());
            }
            String drcrf = txnDetl.getIncmExpdtFlg();
            // Flag "D" fills the debit side and "C" the credit side; any other flag leaves both
            // amounts unset.
            if ("D".equals(drcrf)) {
                detail.setDebitAmount(amount);  //设置借方交易金额
                detail.setCreditAmount(ParserUtils.ZERO);   //设置贷方交易金额
            } else if ("C".equals(drcrf)) {
                detail.setDebitAmount(ParserUtils.ZERO);
                detail.setCreditAmount(amount);
            }
            detail.setOppAccNo(txnDetl.getCntrpAcctNo());    //设置对方账号
            detail.setOppAccName(txnDetl.getCntrpAcctNme());  //设置对方户名
            detail.setOppBankName(txnDetl.getCntrpBankNme());  //设置对方行名
            detail.setExplanation(txnDetl.getPscpt());  // 设置摘要
            String detailSequence = txnDetl.getJrnlNo();
            String flowSequence = txnDetl.getJrnlSeqNo();
            String dateStr = txnDetl.getTxnDt(); // 交易日期 yyyyMMdd
            String timeStr = txnDetl.getTxnTme(); // 交易时间 HHmmss
            JSONObject receiptJson = new JSONObject();
            receiptJson.put("accNo", txnDetl.getAcctNo());
            receiptJson.put("transDate", dateStr);
            // serialNo joins the two sequence numbers with "@", while logNo concatenates them with
            // no separator.
            receiptJson.put("serialNo", detailSequence + "@" + flowSequence);
            receiptJson.put("logNo", detailSequence + txnDetl.getJrnlSeqNo());
            receiptJson.put("detailSequence", detailSequence);
            receiptJson.put("Amount", amountStr);
            // The receipt number comes from MatchRule and depends on the account, the transaction
            // date and this JSON, so records with identical fields get the same number.
            String receiptNo = MatchRule.getInstance().getReceiptNo(txnDetl.getAcctNo(), txnDetl.getTxnDt(), receiptJson.toJSONString());
            // receiptNo 重复时进行编号，4 位，顺序
            if (!countMap.containsKey(receiptNo)) {
                countMap.put(receiptNo, 0);
            } else {
                int count = countMap.get(receiptNo) + 1;
                countMap.put(receiptNo, count);
                receiptNo += ("-" + String.format("%04d", count));
            }
            detail.setReceiptNo(receiptNo);
            detail.setBankDetailNo(detailSequence);   //设置银行明细流水号
            detail.setUseCn(txnDetl.getRemrk());    //设置用途
            detail.setTransDate(LocalDate.parse(dateStr, DateTimeFormatter.ofPattern("yyyyMMdd")));// 设置交易日期
            // Date and time must join into 14 digits in yyyyMMddHHmmss form; any other length
            // fails to parse, and doBiz wraps the error.
            detail.setTransTime(LocalDateTime.parse(dateStr + timeStr, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")));// 设置交易时间
            String balanceStr = txnDetl.getAvlBal();
            if (!StringUtils.isEmpty(balanceStr)) {
                detail.setBalance(new BigDecimal(balanceStr.trim()));         //设置余额
            }
            // flowSequence is added only after the receipt number is computed, so it appears in
            // the stored JSON but does not affect the receipt number.
            receiptJson.put("flowSequence", flowSequence);
            detail.setJsonMap(receiptJson.toJSONString());
            detailList.add(detail);
        }
        ebResponse.setNextPageTag(body.getOffset());   //设置续页标志
        // An end flag of "0" marks the last page; any other value makes detail request another
        // page.
        ebResponse.setLastPage("0".equals(body.getEndFlg()));  //设置是否为最后一页
        // The returned business acceptance number travels in extData, and detail sends it back
        // with the next page request.
        ebResponse.setExtData(body.getBsnAcptNo()); //设置交易明细续页数据
        return ebResponse;
    }

    @Override
    public EBBankDetailResponse detail(BankDetailRequest request) {
        List<DetailInfo> detailInfoList = new ArrayList<>(1);
        // 第一次请求默认传入 0,业务受理编号默认传入 0
        String offset = "0";
        String bsnNo = "0";
        boolean isLastPage = false;
        // Clearing here restarts the duplicate numbering for each query.
        countMap.clear();
        while (!isLastPage) {
            request.setNextPageTag(offset);
            request.setExtData(bsnNo);
            EBBankDetailResponse response = this.doBiz(request);
            // An empty page ends the loop even when the bank has not marked it as the last page.
            if (CollectionUtils.isEmpty(response.getDetails())) {
                break;
            }
            detailInfoList.addAll(response.getDetails());
            isLastPage = response.isLastPage();
            offset = response.getNextPageTag();
            bsnNo = response.getExtData();
        }
        // Only the accumulated details are returned; paging fields from the last page are not
        // copied.
        return new EBBankDetailResponse(detailInfoList);
    }

    public EBBankDetailResponse hisDetail(BankDetailRequest request) {
        LocalDate startDate = request.getStartDate();
        LocalDate endDate = request.getEndDate();
        LocalDate yesterday = LocalDate.now().plusDays(-1);
        // 结束日期为昨天时，昨天的明细单独查询，之前的日期另行查询后合并
        if (yesterday.isEqual(endDate)) {
            request.setStartDate(yesterday);
            request.setEndDate(yesterday);
            EBBankDetailResponse yesterdayDetail = this.detail(request);
            EBBankDetailResponse hisDetail = null;
            if (!yesterday.equals(startDate)) {
                request.setStartDate(startDate);
                request.setEndDate(yesterday.plusDays(-1));
                hisDetail = this.detail(request);
            }
            List<DetailInfo> detailInfoList = new ArrayList<>(1);
            EBBankDetailResponse response = new EBBankDetailResponse(detailInfoList);
            // Yesterday's records come first in the merged list, followed by the earlier days.
            if (yesterdayDetail != null && !CollectionUtils.isEmpty(yesterdayDetail.getDetails())) {
                detailInfoList.addAll(yesterdayDetail.getDetails());
            }
            if (hisDetail != null && !CollectionUtils.isEmpty(hisDetail.getDetails())) {
                detailInfoList.addAll(hisDetail.getDetails());
            }
            // The caller's original dates are put back on the shared request object before
            // returning.
            request.setStartDate(startDate);
            request.setEndDate(endDate);
            return response;
        }
        // A range that ends on any day other than yesterday goes out as one paged query.
        return this.detail(request);
    }

    private String convertDate(String dateStr) {
        // In production the date passes through unchanged; elsewhere a configured test server
        // date, when set, replaces both the start and the end date.
        if (EBEnviromentUtil.isProduct()) {
            return dateStr;
        }
        String testDateStr = RequestContextUtils.getBankParameterValue(BocomOpaMetaDataImpl.testServerDate);
        return StringUtils.isEmpty(testDateStr) ? dateStr : testDateStr;
    }

    @Override
    public String pack(BankDetailRequest bankDetailRequest) {
        return null;
    }

    @Override
    public EBBankDetailResponse parse(BankDetailRequest bankDetailRequest, String s) {
        return null;
    }

    @Override
    public String getDeveloper() {
        return "developer_a";
    }

    @Override
    public String getBizCode() {
        return BocomOpaConstants.TransCode.DETAIL;
    }

    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("\u4ea4\u6613\u660e\u7ec6\u67e5\u8be2", "DetailImpl_3", "ebg-aqap-banks-bocom-opa");
    }


}
