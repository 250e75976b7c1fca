/*
 * Shared helpers for the Bocom OPA connector. send builds the service URL from bank parameters and
 * loads the platform private key and the bank public key through getPlateCertInfo. It then
 * executes the request with a DefaultBocomClient built from the app id and those keys.
 * getBizContentHead produces the JSON header that request builders parse into their head objects,
 * and genSeqId makes "KD"-prefixed serial numbers. getOpenMode encodes the enabled functions as a
 * flag string, and txnStatus turns transaction status codes into localized text for the payment
 * status query.
 */
package kd.ebg.aqap.banks.bocom.opa.utils;

import com.alibaba.fastjson.JSON;
import com.bocom.api.BocomApiException;
import com.bocom.api.BocomRequest;
import com.bocom.api.BocomResponse;
import com.bocom.api.DefaultBocomClient;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.bocom.opa.BankBusinessConfig;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.common.model.CertInfo;
import kd.ebg.aqap.common.model.repository.CertRepository;
import kd.ebg.aqap.common.utils.EBEnviromentUtil;
import kd.ebg.aqap.common.utils.SpringContextUtil;
import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.exception.EBExceiptionUtil;
import kd.ebg.egf.common.framework.security.manage.CipherInfo;
import kd.ebg.egf.common.log.EBGLogger;
import kd.ebg.egf.common.utils.CipherInfoUtil;
import kd.ebg.egf.common.utils.DesUtil;
import kd.ebg.egf.common.utils.datetime.DateUtil;
import kd.ebg.egf.common.utils.string.StringUtils;

public class BocomOpaUtil {
    private static EBGLogger logger = EBGLogger.getInstance().getLogger(BocomOpaUtil.class);


    /**
     * Starts from ten '0' characters and writes funType into slot 0 for the pay code, slot 1 for
     * the balance code and slot 2 for the detail code, found in the comma-separated bsnStr. For
     * example, a list with the pay and detail codes and funType "1" gives "1010000000". An empty
     * bsnStr returns all zeros.
     */
    public static String getOpenMode(String bsnStr, String funType) {
        StringBuilder result = new StringBuilder("0000000000");
        if (StringUtils.isEmpty(bsnStr)) {
            return result.toString();
        } else {
            String[] modes = bsnStr.split(",");

            for (String fun : modes) {
                if (BocomOpaConstants.TransCode.PAY.equals(fun)) {
                    // replace swaps one character for the whole funType, so a funType longer than
                    // one character lengthens the result and shifts the later slots.
                    result.replace(0, 1, funType);
                } else if (BocomOpaConstants.TransCode.BALANCE.equals(fun)) {
                    result.replace(1, 2, funType);
                } else if (BocomOpaConstants.TransCode.DETAIL.equals(fun)) {
                    result.replace(2, 3, funType);
                }
            }

            return result.toString();
        }
    }

    public static <T extends BocomResponse> T send(BocomRequest<T> request, String bizCode) throws BocomApiException {

        String appId = BankBusinessConfig.getAppId();
        // Both keys are looked up and decrypted again on every call; nothing is cached.
        String myPrivateKey = getPlateCertInfo(BocomOpaConstants.BANK_VERSION_ID, BocomOpaConstants.CERT_PRIVATE_KEY);
        String bankPublicKey =  getPlateCertInfo(BocomOpaConstants.BANK_VERSION_ID, BocomOpaConstants.CERT_PUBLIC_KEY);

        String port = ":" + RequestContextUtils.getBankParameterValue("exchangePort");
        if (":443".equals(port)) {
            port = "";
        }

        String uri = RequestContextUtils.getBankParameterValue("exchangeUri");
        String url = RequestContextUtils.getBankParameterValue("exchangeProtocol") + "://" + RequestContextUtils.getBankParameterValue("ip") + port + uri + bizCode + BocomOpaConstants.VERSION;

        DefaultBocomClient client = new DefaultBocomClient(appId, myPrivateKey,bankPublicKey);
        //设置服务器请求地址
        request.setServiceUrl(url);
        //非生产环境忽略主机名校验
        if(!EBEnviromentUtil.isProduct()){
            client.ignoreSSLHostnameVerifier();
        }
        T response;
        try {
            logger.info("交通银行请求参数：" + JSON.toJSON(request).toString());
            // Each call passes a fresh 32-character hex UUID, with its hyphens removed, as the
            // second argument.
            response = client.execute(request, UUID.randomUUID().toString().replace("-", ""));
            logger.info("交通银行响应参数：" + JSON.toJSON(response).toString());
        } catch (BocomApiException exp) {
            logger.error("请求交通银行接口异常：" + exp);
            throw exp;
        }

        return response;
    }

    /**
     * Looks up the platform certificate by bank version id and key, and throws a service exception
     * when none is configured. The stored file content is decrypted with the certificate's custom
     * id, cipher version and cert id, then decoded as UTF-8 text.
     */
    public static String getPlateCertInfo(String bankVersionId,String key) {
        CertRepository certRepository = SpringContextUtil.getBean(CertRepository.class);
        CertInfo certInfo = certRepository.findPlateFormCertByBankVersionIDAndBankConfigID(bankVersionId,key);
        if (certInfo == null) {
            throw EBExceiptionUtil.serviceException(ResManager.loadKDString("获取银行证书失败，请先配置银行证书", "BocomOpaUtil_0", "ebg-aqap-banks-bocom-opa", new Object[0]));
        } else {
            CipherInfo cipherInfo = CipherInfoUtil.getCipherInfo(certInfo.getFileContent());
            byte[] fileContent = DesUtil.decryptProxyCert(cipherInfo.getFileBytes(), certInfo.getCustomID(), cipherInfo.getCipherVersion(), certInfo.getCertID());

            String result = null;
            try {
                result = new String(fileContent, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                logger.error("", e);
            }
            return result;
        }
    }

    /**
     * The result is "KD", then the current date-time as DateUtil formats it, then six random
     * digits such as 048213.
     */
    public static String genSeqId() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("KD").append(DateUtil.formatDateTime(new Date()));

        for(int i = 0; i < 6; ++i) {
            buffer.append(getRandomDigit());
        }

        return buffer.toString();
    }

    /**
     * A new SHA1PRNG instance is created for each digit. If the algorithm is unavailable, the
     * digit falls back to 0.
     */
    private static int getRandomDigit() {
        try {
            SecureRandom random = SecureRandom.getInstance("SHA1PRNG");
            return random.nextInt(10);
        } catch (NoSuchAlgorithmException e) {
            return 0;
        }
    }

    /**
     * systemId is "KD_" followed by the APP_ID bank parameter, so "abc" gives "KD_abc". sendDate
     * is yyyyMMdd and sendTime is HH:mm:ss, both read from the current clock.
     */
    public static String getBizContentHead() {
        Map<String, String> map = new HashMap<>();
        map.put("struct", "json");
        map.put("country", "China");
        map.put("systemId", "KD_" + RequestContextUtils.getBankParameterValue(BocomOpaConstants.APP_ID));
        map.put("sendDate", DateUtil.formatTime4yyyyMMdd(new Date()));
        map.put("sendTime", DateUtil.formatDate(new Date(), "HH:mm:ss"));
        map.put("timeZone", "GMT");
        map.put("language", "zh_CN");
        return JSON.toJSON(map).toString();
    }

    /**
     * Maps each bank transaction status code to localized text, filled once in the static block
     * below. The payment query treats a code missing from this map as UNKNOWN. Its eight keys
     * decide which codes count as known there.
     */
    public static Map<String, String> txnStatus = new HashMap<>(12);

    static {
        txnStatus.put("00", ResManager.loadKDString("银行处理中", "BocomOpaUtil_1", "ebg-aqap-banks-bocom-opa", new Object[0]));
        txnStatus.put("01", ResManager.loadKDString("处理成功", "BocomOpaUtil_2", "ebg-aqap-banks-bocom-opa", new Object[0]));
        txnStatus.put("02", ResManager.loadKDString("处理失败", "BocomOpaUtil_3", "ebg-aqap-banks-bocom-opa", new Object[0]));
        txnStatus.put("05", ResManager.loadKDString("提交经办待确认", "BocomOpaUtil_4", "ebg-aqap-banks-bocom-opa", new Object[0]));
        txnStatus.put("07", ResManager.loadKDString("经办待授权", "BocomOpaUtil_5", "ebg-aqap-banks-bocom-opa", new Object[0]));
        txnStatus.put("08", ResManager.loadKDString("授权拒绝", "BocomOpaUtil_6", "ebg-aqap-banks-bocom-opa", new Object[0]));
        txnStatus.put("09", ResManager.loadKDString("已过期", "BocomOpaUtil_7", "ebg-aqap-banks-bocom-opa", new Object[0]));
        txnStatus.put("10", ResManager.loadKDString("已取消", "BocomOpaUtil_8", "ebg-aqap-banks-bocom-opa", new Object[0]));
    }
}
