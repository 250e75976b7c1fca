// Stand-in for the bank's open platform: an HTTP server on 127.0.0.1 that keeps agreements, orders and a ledger in memory
// and answers the plug-in's transactions in the wire format of com.bocom.api.DefaultBocomClient.
// Run: java -cp "target/classes:target/lib/*" bankstub.OpenPlatformStub [PORT (8099)] [SEED_LEDGER.csv] [PAGE_SIZE (10)]
package bankstub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class OpenPlatformStub implements HttpHandler {
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;
    private static final String[] LEDGER_KEYS = {"acct_no", "txn_dt", "txn_tme", "incm_expdt_flg", "txn_amt", "ccy",
            "cntrp_acct_no", "cntrp_acct_nme", "cntrp_bank_nme", "pscpt", "remrk", "jrnl_no", "jrnl_seq_no"};

    private final int pageSize;
    /** Open mode of each account's open agreement. */
    private final Map<String, String> openModes = new HashMap<>();
    /** Sign and cancel requests by serial. */
    private final Map<String, Map<String, String>> applies = new HashMap<>();
    /** Order status by serial. */
    private final Map<String, String> orders = new HashMap<>();
    /** Ledger lines, keyed as the detail reply's records, in posting order. */
    private final List<Map<String, String>> ledger = new ArrayList<>();
    private final Map<String, BigDecimal> balances = new HashMap<>();
    /** Matching lines of each detail query, by acceptance number, for its later pages. */
    private final Map<String, List<Map<String, String>>> queries = new HashMap<>();
    private int journal;

    OpenPlatformStub(int pageSize) {
        this.pageSize = pageSize;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8099;
        HttpServer server = start(port, args.length > 1 ? Paths.get(args[1]) : null, args.length > 2 ? Integer.parseInt(args[2]) : 10);
        System.out.println("bank open-platform stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/api");
    }

    /** Starts the stand-in on 127.0.0.1 (port 0 takes a free one), seeded from a ledger file when one is given. */
    public static HttpServer start(int port, Path seedLedger, int pageSize) throws IOException {
        OpenPlatformStub stub = new OpenPlatformStub(pageSize);
        if (seedLedger != null) {
            stub.seed(Files.readAllLines(seedLedger, StandardCharsets.UTF_8));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", stub);
        server.start();
        return server;
    }

    /** Lines as acct_no,days_ago,time,D/C,amount,ccy,cntrp_acct_no,cntrp_acct_nme,cntrp_bank_nme,pscpt,remrk,jrnl_no,jrnl_seq_no after a header. */
    private void seed(List<String> lines) {
        for (String line : lines.subList(1, lines.size())) {
            if (line.trim().isEmpty()) {
                continue;
            }
            String[] f = line.split(",", -1);
            f[1] = LocalDate.now().minusDays(Long.parseLong(f[1])).format(DAY);
            post(f);
        }
    }

    /** Adds a ledger line, its fields in LEDGER_KEYS order; a line with no amount moves no balance and shows none. */
    private void post(String... fields) {
        Map<String, String> line = new LinkedHashMap<>();
        for (int i = 0; i < LEDGER_KEYS.length; i++) {
            line.put(LEDGER_KEYS[i], fields[i]);
        }
        String amount = line.get("txn_amt");
        line.put("avl_bal", "");
        if (!amount.isEmpty()) {
            BigDecimal signed = "D".equals(line.get("incm_expdt_flg")) ? new BigDecimal(amount).negate() : new BigDecimal(amount);
            BigDecimal balance = balance(line.get("acct_no")).add(signed);
            balances.put(line.get("acct_no"), balance);
            line.put("avl_bal", balance.toPlainString());
        }
        ledger.add(line);
    }

    private BigDecimal balance(String account) {
        return balances.getOrDefault(account, BigDecimal.ZERO);
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply;
        try {
            JsonNode biz = MAPPER.readTree(exchange.getRequestBody()).path("biz_content");
            switch (exchange.getRequestURI().getPath()) {
                case "/api/ppas/PPAS03001/v1":
                    reply = apply(biz.path("ppas_body"));
                    break;
                case "/api/pptm/B2BYQFYQFU1001/v1":
                    reply = pay(biz.path("pptm_body"));
                    break;
                case "/api/pptm/B2BYQFYQFU1011/v1":
                    reply = queryPay(biz.path("pptm_body"));
                    break;
                case "/api/pptm/B2BYQFYQFU1016/v1":
                    reply = detail(biz.path("pptm_body"));
                    break;
                default:
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
            }
        } catch (RuntimeException e) {
            reply = fail(e.getMessage());
        }
        byte[] bytes = MAPPER.writeValueAsBytes(reply);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> apply(JsonNode body) {
        requireAll(body, "plfm_bsn_id", "plfm_ser_no", "sign_acct_no");
        String serial = text(body, "plfm_ser_no");
        String account = text(body, "sign_acct_no");
        String opType = text(body, "op_type");
        if (("0".equals(opType) || "2".equals(opType)) && applies.containsKey(serial)) {
            return done("ppas", "plfm_ser_no " + serial + " was used before", null, null);
        }
        if ("0".equals(opType)) {
            openModes.put(account, text(body, "open_mode"));
        } else if ("2".equals(opType)) {
            if (openModes.remove(account) == null) {
                return done("ppas", "account " + account + " has no open agreement", null, null);
            }
        } else if ("3".equals(opType)) {
            Map<String, String> request = applies.get(serial);
            return request == null ? done("ppas", "no request under plfm_ser_no " + serial, null, null)
                    : done("ppas", "", null, request);
        } else {
            return fail("op_type " + opType + " is not supported");
        }
        // There is no enterprise user here to authorize the request, so it is authorized at once.
        Map<String, String> request = new LinkedHashMap<>();
        request.put("ath_sts", "1");
        request.put("sign_acct_no", account);
        request.put("sign_acct_nme", text(body, "sign_acct_nme"));
        request.put("open_mode", text(body, "open_mode"));
        applies.put(serial, request);
        return done("ppas", "", null, request);
    }

    private Map<String, Object> pay(JsonNode body) {
        requireAll(body, "plfm_bsn_id", "plfm_ser_no", "payr_acct_no", "rcvr_acct_no");
        String serial = text(body, "plfm_ser_no");
        String payer = text(body, "payr_acct_no");
        BigDecimal amount;
        try {
            amount = new BigDecimal(text(body, "ordr_amt"));
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) {
            return fail("ordr_amt must be a positive number");
        }
        if (orders.containsKey(serial)) {
            return fail("plfm_ser_no " + serial + " was used before");
        }
        String openMode = openModes.get(payer);
        if (openMode == null || !openMode.startsWith("1")) {
            return fail("account " + payer + " is not signed for payment");
        }
        Map<String, String> result = new LinkedHashMap<>();
        String expiry = text(body, "ordr_expy_tms");
        if (!expiry.isEmpty() && LocalDateTime.parse(expiry, DateTimeFormatter.ofPattern("yyyyMMddHHmmss")).isBefore(LocalDateTime.now())) {
            result.put("txn_sts", "09");
        } else if (balance(payer).compareTo(amount) < 0) {
            result.put("txn_sts", "02");
            result.put("err_inf", "balance of " + payer + " is " + balance(payer).toPlainString() + ", below " + amount.toPlainString());
        } else {
            result.put("txn_sts", "01");
            String payee = text(body, "rcvr_acct_no");
            String date = text(body, "txn_dt");
            String time = text(body, "txn_tme");
            String jrnlNo = "T" + date + String.format("%04d", ++journal);
            String summary = "B2B order " + text(body, "plfm_ordr_no");
            post(payer, date, time, "D", amount.toPlainString(), text(body, "ccy"), payee, text(body, "rcvr_acct_nme"),
                    text(body, "rcvr_actope_bank_nme"), summary, serial, jrnlNo, "1");
            post(payee, date, time, "C", amount.toPlainString(), text(body, "ccy"), payer, text(body, "payr_acct_nme"),
                    text(body, "payr_actope_bank_nme"), summary, serial, jrnlNo, "2");
        }
        orders.put(serial, result.get("txn_sts"));
        result.put("plfm_ser_no", serial);
        return done("pptm", "", "S", result);
    }

    private Map<String, Object> queryPay(JsonNode body) {
        String serial = text(body, "plfm_ser_no");
        String status = orders.get(serial);
        if (status == null) {
            return done("pptm", "no order under plfm_ser_no " + serial, "E", null);
        }
        Map<String, String> result = new LinkedHashMap<>();
        result.put("plfm_ser_no", serial);
        result.put("txn_sts", status);
        return done("pptm", "", "S", result);
    }

    /** opr_tp 0 reads the recent ledger (yesterday and today), 1 the history (before yesterday). */
    private Map<String, Object> detail(JsonNode body) {
        requireAll(body, "acct_no");
        String account = text(body, "acct_no");
        String begin = day(text(body, "bgn_dt"));
        String end = day(text(body, "end_dt"));
        String acceptNo = text(body, "bsn_acpt_no");
        List<Map<String, String>> lines;
        if ("0".equals(acceptNo) || acceptNo.isEmpty()) {
            String yesterday = LocalDate.now().minusDays(1).format(DAY);
            boolean history = "1".equals(text(body, "opr_tp"));
            lines = ledger.stream()
                    .filter(l -> account.equals(l.get("acct_no")))
                    .filter(l -> l.get("txn_dt").compareTo(begin) >= 0 && l.get("txn_dt").compareTo(end) <= 0)
                    .filter(l -> history == l.get("txn_dt").compareTo(yesterday) < 0)
                    .collect(Collectors.toList());
            acceptNo = "Q" + (queries.size() + 1);
            queries.put(acceptNo, lines);
        } else {
            lines = queries.get(acceptNo);
            if (lines == null) {
                return fail("no query under bsn_acpt_no " + acceptNo);
            }
        }
        int from = Math.min(Integer.parseInt(text(body, "offset")), lines.size());
        int to = Math.min(from + pageSize, lines.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("enqre_rec_cnt", String.valueOf(to - from));
        result.put("offset", String.valueOf(to));
        result.put("bsn_acpt_no", acceptNo);
        result.put("end_flg", to >= lines.size() ? "0" : "1");
        result.put("txn_detl_list", lines.subList(from, to));
        return done("pptm", "", "S", result);
    }

    private static String text(JsonNode node, String key) {
        return node.path(key).asText("");
    }

    private static void requireAll(JsonNode body, String... keys) {
        for (String key : keys) {
            if (text(body, key).isEmpty()) {
                throw new IllegalArgumentException(key + " is missing");
            }
        }
    }

    private static String day(String value) {
        try {
            return LocalDate.parse(value, DAY).format(DAY);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("'" + value + "' is not a date in yyyyMMdd");
        }
    }

    private static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rsp_code", "ERR");
        reply.put("rsp_msg", message);
        reply.put("biz_state", "F");
        return reply;
    }

    /** A reply the platform accepted: its head carries the business message (empty on success), and the body if any. */
    private static Map<String, Object> done(String prefix, String returnMsg, String tranState, Map<String, ?> body) {
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("return_code", returnMsg.isEmpty() ? "0" : "1");
        head.put("return_msg", returnMsg);
        if (tranState != null) {
            head.put("tran_state", tranState);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("rsp_code", "0");
        reply.put("rsp_msg", "");
        reply.put("biz_state", "S");
        reply.put(prefix + "_head", head);
        reply.put(prefix + "_body", body == null ? new LinkedHashMap<>() : body);
        return reply;
    }
}
