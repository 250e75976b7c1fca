// Example: does the gateway host's part for this plug-in (settings, bank parameters, certificates, finding and calling
// the registered services) and runs one job per call against the bank open-platform stand-in.
// Run: java -cp "target/classes:target/lib/*" host.OpaHost [--settings=FILE] JOB ARGS...
package host;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import kd.ebg.aqap.banks.bocom.opa.BocomOpaMetaDataImpl;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.business.apply.atomic.IApply;
import kd.ebg.aqap.business.apply.atomic.IQueryApply;
import kd.ebg.aqap.business.apply.bank.BankApplyRequest;
import kd.ebg.aqap.business.apply.bank.BankQueryApplyRequest;
import kd.ebg.aqap.business.apply.bank.EBBankQueryApplyResponse;
import kd.ebg.aqap.business.detail.atomic.IDetail;
import kd.ebg.aqap.business.detail.atomic.IHisDetail;
import kd.ebg.aqap.business.detail.bank.BankDetailRequest;
import kd.ebg.aqap.business.payment.atomic.IPay;
import kd.ebg.aqap.business.payment.bank.BankPayRequest;
import kd.ebg.aqap.common.framework.properties.BankPropertyFunItem;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.aqap.common.model.CertInfo;
import kd.ebg.aqap.common.model.DetailInfo;
import kd.ebg.aqap.common.model.PaymentInfo;
import kd.ebg.aqap.common.model.repository.CertRepository;
import kd.ebg.aqap.common.utils.SpringContextUtil;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.model.bank.BankAcnt;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class OpaHost {
    /**
     * Relative to the working directory. main uses it when no --settings= comes first, and the
     * plug-in test reads it too.
     */
    public static final String SETTINGS = "example/bocom-opa.properties";

    /**
     * Reads the file as UTF-8 through a Reader, because Properties.load on a bare stream would
     * take ISO-8859-1. A missing file throws an IOException.
     */
    public static Properties settings(String path) throws IOException {
        Properties settings = new Properties();
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        return settings;
    }

    /** Loads the plug-in's metadata and fills the request's bank parameters and the certificate repository, as the host does. */
    public static BocomOpaMetaDataImpl setUp(Properties settings) {
        // metaDataInit runs first and baseConfigInit second. The login entries read next exist
        // only after baseConfigInit.
        BocomOpaMetaDataImpl meta = new BocomOpaMetaDataImpl();
        meta.metaDataInit();
        meta.baseConfigInit();
        for (BankLoginConfig config : meta.getBankLoginConfig()) {
            RequestContextUtils.setBankParameterValue(config.getKey(), settings.getProperty(config.getKey(), config.getDefaultValue()));
        }
        // Property items fall back to their first default. An item with no defaults and no
        // settings value would throw IndexOutOfBoundsException.
        for (PropertyConfigItem item : meta.getPropertyConfig().getAllPropertyConfigItems()) {
            RequestContextUtils.setBankParameterValue(item.getKey(), settings.getProperty(item.getKey(), item.getDefaultValues().get(0)));
        }
        CertRepository certs = new CertRepository();
        // Only these two certificate keys are read. A key absent from the settings is skipped, and
        // the plug-in reports the missing certificate when it later needs it.
        for (String key : Arrays.asList(BocomOpaConstants.CERT_PRIVATE_KEY, BocomOpaConstants.CERT_PUBLIC_KEY)) {
            if (settings.getProperty(key) != null) {
                byte[] content = settings.getProperty(key).getBytes(StandardCharsets.UTF_8);
                // The property text is stored as UTF-8 bytes under the bank version id and the key
                // name.
                certs.savePlateFormCert(meta.getBankVersionID(), key, new CertInfo(content, "host", key));
            }
        }
        // The plug-in looks up this repository, so each setUp call puts in a new one.
        SpringContextUtil.registerBean(CertRepository.class, certs);
        return meta;
    }

    /** The registered service that implements the given interface. */
    public static <T> T service(BocomOpaMetaDataImpl meta, Class<T> type) {
        // Takes the first class in getBizImplClasses order that implements the type. Each call
        // builds a new instance.
        for (Class<? extends IBankService> implClass : meta.getBizImplClasses()) {
            if (type.isAssignableFrom(implClass)) {
                return type.cast(create(implClass));
            }
        }
        throw new IllegalStateException("no " + type.getSimpleName() + " service is registered");
    }

    /** The registered payment service that takes this payment. */
    public static IPay payService(BocomOpaMetaDataImpl meta, PaymentInfo payment) {
        // Builds an instance of each payment class only to ask match, and returns a second new
        // instance of the first class that accepts.
        for (Class<? extends IBankService> implClass : meta.getBizImplClasses()) {
            if (IPay.class.isAssignableFrom(implClass) && ((IPay) create(implClass)).match(payment)) {
                return (IPay) create(implClass);
            }
        }
        throw new IllegalStateException("no payment service takes sub-biz type " + payment.getSubBizType());
    }

    /**
     * The class needs a no-argument constructor that reflection can call. Any reflective failure
     * is wrapped in IllegalStateException, so callers see only runtime exceptions, which main
     * prints down the cause chain.
     */
    private static <T> T create(Class<T> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs (apply type A) or cancels (any other type) the account's agreement; gives the request's serial. */
    public static String apply(BocomOpaMetaDataImpl meta, String applyType, String accNo, String accName, String bsnStr) {
        BankApplyRequest request = new BankApplyRequest();
        request.setAcnt(account(accNo, accName));
        request.setApplyType(applyType);
        // bsnStr may be null: main passes null for a cancel and for a sign without a third
        // argument.
        request.setBsnStr(bsnStr);
        return service(meta, IApply.class).doBiz(request).getThirdVoucher();
    }

    /**
     * Asks the status of an earlier sign or cancel by the serial apply gave back. The whole
     * response is returned so the caller can read status, description and voucher.
     */
    public static EBBankQueryApplyResponse querySign(BocomOpaMetaDataImpl meta, String accNo, String accName, String serial) {
        BankQueryApplyRequest request = new BankQueryApplyRequest();
        request.setAcnt(account(accNo, accName));
        request.setThirdVoucher(serial);
        return service(meta, IQueryApply.class).doBiz(request);
    }

    /** A payment as the host hands it in: PAYER_ACC PAYER_NAME PAYEE_ACC PAYEE_NAME PAYEE_CNAPS PAYEE_BANK AMOUNT BATCH_NO DETAIL_NO. */
    public static PaymentInfo payment(String... args) {
        // Needs at least nine arguments, or ArrayIndexOutOfBoundsException follows. The amount
        // must parse as a BigDecimal: 100.00 keeps scale 2, while text that is not a number throws
        // NumberFormatException.
        PaymentInfo payment = new PaymentInfo();
        payment.setAccNo(args[0]);
        payment.setAccName(args[1]);
        payment.setIncomeAccNo(args[2]);
        payment.setIncomeAccName(args[3]);
        payment.setIncomeCnaps(args[4]);
        payment.setIncomeBankName(args[5]);
        payment.setAmount(new BigDecimal(args[6]));
        payment.setBatchSeqID(args[7]);
        payment.setDetailBizNo(args[8]);
        // payService hands the payment to each service's match; queryPay sets the same sub-biz
        // type.
        payment.setSubBizType("pay");
        // The plug-in checks the request time; the tests move it two days back to get a rejected
        // payment.
        payment.setRequestTime(LocalDateTime.now());
        return payment;
    }

    /**
     * Picks the service by match, sends a one-payment request and returns the first payment info
     * of the reply.
     */
    public static PaymentInfo pay(BocomOpaMetaDataImpl meta, PaymentInfo payment) {
        return payService(meta, payment).doBiz(payRequest(payment)).getPaymentInfos().get(0);
    }

    /** Queries the order's state through the payment service's query class. */
    public static PaymentInfo queryPay(BocomOpaMetaDataImpl meta, String detailNo) {
        // A payment carrying only the detail number and sub-biz type, enough to pick the same
        // service pay used.
        PaymentInfo payment = new PaymentInfo();
        payment.setDetailBizNo(detailNo);
        payment.setSubBizType("pay");
        // Builds the chosen service's default query class and runs it with the same single-payment
        // request shape.
        return create(payService(meta, payment).defaultQueryClass()).doBiz(payRequest(payment)).getPaymentInfos().get(0);
    }

    private static BankPayRequest payRequest(PaymentInfo payment) {
        BankPayRequest request = new BankPayRequest();
        request.setPaymentInfos(new ArrayList<>(Collections.singletonList(payment)));
        return request;
    }

    /** Transaction details of the account from start to end (yyyyMMdd), by detail or, when history is asked, by hisDetail. */
    public static List<DetailInfo> detail(BocomOpaMetaDataImpl meta, boolean history, String accNo, String start, String end) {
        // The account carries no name for detail queries.
        BankDetailRequest request = new BankDetailRequest();
        request.setAcnt(account(accNo, null));
        // Dates are eight digits, year then month then day, with no separators; any other text
        // throws DateTimeParseException.
        request.setStartDate(LocalDate.parse(start, DateTimeFormatter.BASIC_ISO_DATE));
        request.setEndDate(LocalDate.parse(end, DateTimeFormatter.BASIC_ISO_DATE));
        return history ? service(meta, IHisDetail.class).hisDetail(request).getDetails()
                : service(meta, IDetail.class).detail(request).getDetails();
    }

    private static BankAcnt account(String accNo, String accName) {
        BankAcnt acnt = new BankAcnt();
        acnt.setAccNo(accNo);
        acnt.setAccName(accName);
        return acnt;
    }

    /** The configuration as the host shows it. */
    public static List<String> describe(BocomOpaMetaDataImpl meta) {
        // One line each for bank and connection, then every login entry, property, function and
        // service in the metadata's order, then the unique rule.
        List<String> lines = new ArrayList<>();
        lines.add("bank: " + meta.getBankName() + " / " + meta.getBankVersionName() + " (" + meta.getBankVersionID()
                + ", short name " + meta.getBankShortName() + "), key names " + meta.getKeyNames());
        lines.add("connection: " + meta.getExchangeProtocol() + " host " + meta.getHost() + " port " + meta.getPort()
                + " uri " + meta.getUri());
        for (BankLoginConfig config : meta.getBankLoginConfig()) {
            // The value is read back from the request context, so it shows what setUp stored
            // beside the entry's default.
            lines.add("login " + config.getKey() + " = " + RequestContextUtils.getBankParameterValue(config.getKey())
                    + " (default '" + config.getDefaultValue() + "', " + config.getName() + ")");
        }
        for (PropertyConfigItem item : meta.getPropertyConfig().getAllPropertyConfigItems()) {
            // The current value comes from the item itself, not from the request context.
            lines.add("property " + item.getKey() + " = " + item.getCurrentValue() + " (" + item.getName() + ")");
        }
        for (BankPropertyFunItem item : meta.getBankPropertyFunItems()) {
            lines.add("function " + item.getKey() + " = " + item.getFunStr() + " (" + item.getName() + ")");
        }
        for (Class<? extends IBankService> implClass : meta.getBizImplClasses()) {
            lines.add("service " + implClass.getName());
        }
        lines.add("detail unique rule: " + meta.getDetailUniqueRule());
        return lines;
    }

    public static void main(String[] args) throws IOException {
        // A mutable copy, so the settings option can be removed from it.
        List<String> a = new ArrayList<>(Arrays.asList(args));
        // Only the first argument is checked. For --settings=my.properties meta, the path becomes
        // my.properties and the job list becomes [meta].
        String path = !a.isEmpty() && a.get(0).startsWith("--settings=") ? a.remove(0).substring("--settings=".length()) : SETTINGS;
        // With no job, usage is printed and the program exits with 2 before any settings are read.
        if (a.isEmpty()) {
            System.err.println("usage: OpaHost [--settings=FILE] meta | sign ACC NAME [BSN_STR] | cancel ACC NAME"
                    + " | query-sign ACC NAME SERIAL | pay PAYER_ACC PAYER_NAME PAYEE_ACC PAYEE_NAME PAYEE_CNAPS PAYEE_BANK AMOUNT BATCH_NO DETAIL_NO"
                    + " | query-pay DETAIL_NO | detail ACC START END | his-detail ACC START END");
            System.exit(2);
        }
        // The metadata and bank parameters are set up before any job. An IOException from the
        // settings leaves main uncaught.
        BocomOpaMetaDataImpl meta = setUp(settings(path));
        try {
            run(meta, a.get(0), a.subList(1, a.size()).toArray(new String[0]));
        } catch (RuntimeException e) {
            // Prints each message down the cause chain, because the bank's text often sits in a
            // cause, then exits with 1.
            for (Throwable t = e; t != null; t = t.getCause()) {
                System.err.println(t.getMessage());
            }
            System.exit(1);
        }
    }

    private static void run(BocomOpaMetaDataImpl meta, String job, String... args) {
        // Too few job arguments throw ArrayIndexOutOfBoundsException, which main reports like any
        // other failure.
        switch (job) {
            case "meta":
                describe(meta).forEach(System.out::println);
                break;
            case "sign":
                // Sign is type A with an optional third argument as bsnStr.
                System.out.println("serial " + apply(meta, "A", args[0], args[1], args.length > 2 ? args[2] : null));
                break;
            case "cancel":
                // Cancel is type C and never sends bsnStr.
                System.out.println("serial " + apply(meta, "C", args[0], args[1], null));
                break;
            case "query-sign":
                EBBankQueryApplyResponse result = querySign(meta, args[0], args[1], args[2]);
                System.out.println("status " + result.getStatus() + " " + result.getDesc() + ", voucher " + result.getThirdVoucher());
                break;
            case "pay":
                print(pay(meta, payment(args)));
                break;
            case "query-pay":
                print(queryPay(meta, args[0]));
                break;
            case "detail":
            case "his-detail":
                // Both detail jobs share this code; only the job name picks the history service.
                List<DetailInfo> details = detail(meta, "his-detail".equals(job), args[0], args[1], args[2]);
                for (DetailInfo d : details) {
                    System.out.println(d.getReceiptNo() + "  " + d.getTransTime() + "  debit " + d.getDebitAmount()
                            + "  credit " + d.getCreditAmount() + "  balance " + d.getBalance() + "  " + d.getOppAccName()
                            + "  " + d.getExplanation());
                }
                System.out.println(details.size() + " record(s)");
                break;
            default:
                // An unknown job name ends in main's error output and exit code 1.
                throw new IllegalArgumentException("unknown job " + job);
        }
    }

    private static void print(PaymentInfo payment) {
        System.out.println(payment.getDetailBizNo() + ": " + payment.getPaymentState() + " " + payment.getReportInfo());
    }
}
