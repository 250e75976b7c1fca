package kd.ebg.aqap.banks.bocom.opa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import bankstub.OpenPlatformStub;
import com.sun.net.httpserver.HttpServer;
import host.OpaHost;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.banks.bocom.opa.request.ApplyRequest;
import kd.ebg.aqap.banks.bocom.opa.response.ApplyResponse;
import kd.ebg.aqap.banks.bocom.opa.service.detail.DetailImpl;
import kd.ebg.aqap.banks.bocom.opa.utils.BocomOpaUtil;
import kd.ebg.aqap.business.apply.bank.EBBankQueryApplyResponse;
import kd.ebg.aqap.common.entity.biz.status.PaymentState;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.egf.common.context.RequestContextUtils;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Every job through the plug-in as the example host joins it, against the bank stand-in (2 records a page), then the
 * rules and error paths the jobs rest on.
 */
class BocomOpaPluginTest {
    /**
     * Comma-separated function paths for payment and detail, sent as bsnStr when signing.
     */
    private static final String PAYMENT_PATHS = "/pptm/B2BYQFYQFU1001/,/pptm/B2BYQFYQFU1016/";
    /**
     * The ledger account whose rows all the detail tests read.
     */
    private static final String DETAIL_ACC = "6003";
    private static HttpServer bank;
    private static Properties settings;
    /**
     * Counter shared by all tests, so each payment gets a unique detail number and batch number:
     * the first call gives P1 with batch BP1, the next P2 with BP2.
     */
    private static int serial;
    private BocomOpaMetaDataImpl meta;

    @BeforeAll
    static void startBank(@TempDir Path dir) throws Exception {
        Path ledger = dir.resolve("ledger.csv");
        // days_ago counts back from today's date. Account 6003 holds three identical Dup rows
        // (same time, journal S5/1) to make repeated receipts. It also holds a Notice row with an
        // empty amount, and running credits and debits: 100 in, 30 out, 40 in.
        Files.write(ledger, Arrays.asList(
                "acct_no,days_ago,time,D/C,amount,ccy,cntrp_acct_no,cntrp_acct_nme,cntrp_bank_nme,pscpt,remrk,jrnl_no,jrnl_seq_no",
                "6001,5,090000,C,1000.00,CNY,,,,Opening,,S1,1",
                "6003,5,090000,C,100.00,CNY,,,,Opening,,S2,1",
                "6003,3,100000,D,30.00,CNY,6001,Alpha,BOCOM,Fee,,S3,1",
                "6003,1,110000,C,40.00,CNY,6001,Alpha,BOCOM,Refund,,S4,1",
                "6003,0,120100,C,5.00,CNY,6001,Alpha,BOCOM,Dup,,S5,1",
                "6003,0,120100,C,5.00,CNY,6001,Alpha,BOCOM,Dup,,S5,1",
                "6003,0,120100,C,5.00,CNY,6001,Alpha,BOCOM,Dup,,S5,1",
                "6003,0,120200,C,,CNY,6001,Alpha,BOCOM,Notice,,S6,1"), StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port. The last argument is the page size of two
        // records.
        bank = OpenPlatformStub.start(0, ledger, 2);
        settings = OpaHost.settings(OpaHost.SETTINGS);
        // Only the port is overridden; every other value comes from the example settings file.
        settings.setProperty("exchangePort", String.valueOf(bank.getAddress().getPort()));
    }

    @AfterAll
    static void stopBank() {
        bank.stop(0);
    }

    @BeforeEach
    void setUpHost() {
        // Setting up again before each test writes over any bank parameter a previous test
        // changed.
        meta = OpaHost.setUp(settings);
    }

    private static String day(int daysAgo) {
        // Today minus the given days as yyyyMMdd, so day(-1) is tomorrow.
        return LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private PaymentInfo payment(String payer, String amount) {
        String no = "P" + (++serial);
        // Payee and bank are fixed; only the payer, amount and numbers change.
        return OpaHost.payment(payer, "Alpha", "6002", "Beta", "301290000007", "BOCOM", amount, "B" + no, no);
    }

    private List<String> explanations(List<DetailInfo> details) {
        return details.stream().map(DetailInfo::getExplanation).collect(Collectors.toList());
    }

    /** The open mode that the bank recorded for a sign or cancel request, asked through the plug-in's own request. */
    private String recordedOpenMode(String account, String serialNo) throws Exception {
        ApplyRequest request = new ApplyRequest();
        ApplyRequest.ApplyRequestBiz biz = new ApplyRequest.ApplyRequestBiz();
        ApplyRequest.ApplyRequestBiz.PpasBody body = new ApplyRequest.ApplyRequestBiz.PpasBody();
        body.setPlfmBsnId(BankBusinessConfig.getPlfmBsnID());
        body.setPlfmSerNo(serialNo);
        body.setSignAcctNo(account);
        body.setOpType(BocomOpaConstants.OpType.APPLY_QUERY);
        biz.setPpasBody(body);
        request.setBizContent(biz);
        ApplyResponse response = BocomOpaUtil.send(request, BocomOpaConstants.TransCode.APPLY_QUERY);
        return response.getPpasBody().getOpenMode();
    }

    // One test a job.

    @Test
    void metaDescribesTheConfiguration() {
        List<String> lines = OpaHost.describe(meta);
        assertTrue(lines.get(0).contains("BOCOM_OPA"));
        assertTrue(lines.contains("login ip = 127.0.0.1 (default 'open.test.bankcomm.com', IP)"));
        assertTrue(lines.stream().anyMatch(l -> l.startsWith("property plfm_bsn_id = " + settings.getProperty("plfm_bsn_id"))));
        assertTrue(lines.stream().anyMatch(l -> l.startsWith("function DETAIL = /pptm/B2BYQFYQFU1016/")));
        assertTrue(lines.contains("service " + DetailImpl.class.getName()));
    }

    @Test
    void signOpensTheAgreementForTheAskedFunctions() throws Exception {
        String serialNo = OpaHost.apply(meta, "A", "7001", "Signer", PAYMENT_PATHS);
        // A serial is KD followed by twenty digits.
        assertTrue(serialNo.matches("KD\\d{20}"), serialNo);
        // Compared as the exact string recorded for the two signed paths.
        assertEquals("1010000000", recordedOpenMode("7001", serialNo));
    }

    @Test
    void cancelClosesEveryFunction() throws Exception {
        OpaHost.apply(meta, "A", "7002", "Canceller", PAYMENT_PATHS);
        String serialNo = OpaHost.apply(meta, "C", "7002", "Canceller", PAYMENT_PATHS);
        // A cancel records the stop mode whatever paths it is given, and a later payment from that
        // account fails.
        assertEquals(BocomOpaConstants.OPEN_MODE_STOP, recordedOpenMode("7002", serialNo));
        assertEquals(PaymentState.FAIL, OpaHost.pay(meta, payment("7002", "1.00")).getPaymentState());
    }

    @Test
    void querySignReportsSuccess() {
        String serialNo = OpaHost.apply(meta, "A", "7003", "Signer", PAYMENT_PATHS);
        EBBankQueryApplyResponse result = OpaHost.querySign(meta, "7003", "Signer", serialNo);
        assertEquals("0", result.getStatus());
        assertEquals("\u6210\u529f", result.getDesc());
        assertEquals(serialNo, result.getThirdVoucher());
    }

    @Test
    void payFromASignedAccountSucceeds() {
        OpaHost.apply(meta, "A", "6001", "Alpha", PAYMENT_PATHS);
        PaymentInfo paid = OpaHost.pay(meta, payment("6001", "100.00"));
        assertEquals(PaymentState.SUCCESS, paid.getPaymentState());
        // The report text is the plug-in's own txnStatus entry for code 01.
        assertEquals(BocomOpaUtil.txnStatus.get("01"), paid.getReportInfo());
    }

    @Test
    void queryPayShowsTheOrderState() {
        OpaHost.apply(meta, "A", "6001", "Alpha", PAYMENT_PATHS);
        PaymentInfo payment = payment("6001", "1.00");
        OpaHost.pay(meta, payment);
        // The query finds the order only by its detail number.
        PaymentInfo queried = OpaHost.queryPay(meta, payment.getDetailBizNo());
        assertEquals(PaymentState.SUCCESS, queried.getPaymentState());
        assertEquals(BocomOpaUtil.txnStatus.get("01"), queried.getReportInfo());
    }

    @Test
    void detailReadsEveryPage() {
        List<DetailInfo> details = OpaHost.detail(meta, false, DETAIL_ACC, day(0), day(0));
        // Today gives four rows, which span two pages of two, so all four appear only if paging is
        // followed to the end.
        assertEquals(Arrays.asList("Dup", "Dup", "Dup", "Notice"), explanations(details));
    }

    @Test
    void hisDetailFetchesYesterdayApartFromOlderDays() {
        List<DetailInfo> details = OpaHost.detail(meta, true, DETAIL_ACC, day(3), day(1));
        // Yesterday's Refund comes before the older Fee, which is the order the history fetch
        // gives.
        assertEquals(Arrays.asList("Refund", "Fee"), explanations(details));
    }

    // The rules and error paths.

    @Test
    void signAndCancelFailuresEndInAServiceException() {
        RuntimeException bankFailure = assertThrows(RuntimeException.class, () -> OpaHost.apply(meta, "A", "", "Nobody", PAYMENT_PATHS));
        assertTrue(bankFailure.getCause().getMessage().contains("sign_acct_no is missing"));
        // Cancelling an account never signed fails with the message from the reply head.
        RuntimeException headMessage = assertThrows(RuntimeException.class, () -> OpaHost.apply(meta, "C", "7999", "Unsigned", null));
        assertTrue(headMessage.getCause().getMessage().contains("has no open agreement"));
    }

    @Test
    void querySignOfAnUnknownSerialFails() {
        EBBankQueryApplyResponse result = OpaHost.querySign(meta, "7004", "Signer", "KD-unknown");
        assertEquals("3", result.getStatus());
        assertEquals("no request under plfm_ser_no KD-unknown", result.getDesc());
    }

    @Test
    void payFailuresSetTheirStates() {
        // Each failing payment keeps its state and report on the payment info. The late case reads
        // them from the object passed in, not from the returned one.
        PaymentInfo unsigned = OpaHost.pay(meta, payment("7005", "1.00"));
        assertEquals(PaymentState.FAIL, unsigned.getPaymentState());
        assertEquals("account 7005 is not signed for payment", unsigned.getReportInfo());
        OpaHost.apply(meta, "A", "6001", "Alpha", PAYMENT_PATHS);
        // With the account signed, this amount is answered with txnStatus code 02.
        PaymentInfo tooLarge = OpaHost.pay(meta, payment("6001", "1000000.00"));
        assertEquals(PaymentState.FAIL, tooLarge.getPaymentState());
        assertEquals(BocomOpaUtil.txnStatus.get("02"), tooLarge.getReportInfo());
        PaymentInfo late = payment("6001", "1.00");
        // A request time two days back gets code 09.
        late.setRequestTime(LocalDateTime.now().minusDays(2));
        OpaHost.pay(meta, late);
        assertEquals(PaymentState.FAIL, late.getPaymentState());
        assertEquals(BocomOpaUtil.txnStatus.get("09"), late.getReportInfo());
    }

    @Test
    void queryPayOfAnUnknownOrderCarriesTheBankMessage() {
        // Unlike a failed payment, an unknown order in a query throws an exception.
        RuntimeException e = assertThrows(RuntimeException.class, () -> OpaHost.queryPay(meta, "P-unknown"));
        assertTrue(e.getMessage().endsWith("no order under plfm_ser_no P-unknown"), e.getMessage());
    }

    @Test
    void detailMapsFlagsAmountsBalancesAndRepeatedReceipts() {
        List<DetailInfo> today = OpaHost.detail(meta, false, DETAIL_ACC, day(0), day(0));
        // Repeats of one receipt get -0001, -0002 and so on after the first. The third repeat sits
        // on the second page, so the numbering carries across pages.
        assertEquals(today.get(0).getReceiptNo() + "-0001", today.get(1).getReceiptNo());
        assertEquals(today.get(0).getReceiptNo() + "-0002", today.get(2).getReceiptNo()); // on the next page
        DetailInfo noAmount = today.get(3);
        // An empty amount maps to a zero credit and no balance.
        assertEquals(BigDecimal.ZERO, noAmount.getCreditAmount());
        assertNull(noAmount.getBalance());
        DetailInfo credit = OpaHost.detail(meta, false, DETAIL_ACC, day(1), day(1)).get(0);
        assertEquals(new BigDecimal("40.00"), credit.getCreditAmount());
        assertEquals(BigDecimal.ZERO, credit.getDebitAmount());
        // The balance after the 40.00 credit is 100.00 - 30.00 + 40.00 = 110.00.
        assertEquals(new BigDecimal("110.00"), credit.getBalance());
        DetailInfo debit = OpaHost.detail(meta, false, DETAIL_ACC, day(3), day(3)).get(0);
        assertEquals(new BigDecimal("30.00"), debit.getDebitAmount());
        assertEquals(BigDecimal.ZERO, debit.getCreditAmount());
    }

    @Test
    void detailChoosesTheLedgerByTheEndDate() {
        // Ending yesterday gives only yesterday's Refund, though the Fee three days back lies in
        // the range. Ending two days ago gives Opening and Fee. Ending tomorrow gives nothing.
        assertEquals(Arrays.asList("Refund"), explanations(OpaHost.detail(meta, false, DETAIL_ACC, day(3), day(1))));
        assertEquals(Arrays.asList("Opening", "Fee"), explanations(OpaHost.detail(meta, false, DETAIL_ACC, day(5), day(2))));
        assertEquals(Arrays.asList(), explanations(OpaHost.detail(meta, false, DETAIL_ACC, day(0), day(-1))));
    }

    @Test
    void testServerDateReplacesBothDates() {
        // The test server date sits three days back, so a ten-to-five-day range still returns only
        // that day's Fee.
        RequestContextUtils.setBankParameterValue(BocomOpaMetaDataImpl.testServerDate, day(3));
        assertEquals(Arrays.asList("Fee"), explanations(OpaHost.detail(meta, false, DETAIL_ACC, day(10), day(5))));
    }

    @Test
    void aMissingCertificateGivesThePluginsMessage() {
        Properties noCerts = new Properties();
        // Works on a copy so the shared settings keep the key for the other tests.
        noCerts.putAll(settings);
        noCerts.remove(BocomOpaConstants.CERT_PUBLIC_KEY);
        // setUp skips the absent key, so the repository holds only the private key.
        meta = OpaHost.setUp(noCerts);
        RuntimeException e = assertThrows(RuntimeException.class, () -> OpaHost.queryPay(meta, "P1"));
        // The exact message the plug-in throws when the bank certificate cannot be found.
        assertEquals("\u83b7\u53d6\u94f6\u884c\u8bc1\u4e66\u5931\u8d25\uff0c\u8bf7\u5148\u914d\u7f6e\u94f6\u884c\u8bc1\u4e66", e.getMessage());
    }
}
