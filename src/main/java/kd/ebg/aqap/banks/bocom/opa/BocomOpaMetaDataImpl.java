/*
 * Registers the BOCOM open-platform bank version with the framework template by overriding its
 * hooks. metaDataInit supplies the bank's names and IDs. baseConfigInit picks host and port by
 * environment. getBankLoginConfig reshapes the inherited login settings. getBizImplClasses lists
 * the five service implementations. The remaining overrides supply the property config from
 * BankBusinessConfig, the detail and balance function items, and the field list used to recognise
 * duplicate transaction details.
 */
package kd.ebg.aqap.banks.bocom.opa;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.banks.bocom.opa.service.apply.BocomOpaApplyImpl;
import kd.ebg.aqap.banks.bocom.opa.service.apply.BocomOpaQueryApplyImpl;
import kd.ebg.aqap.banks.bocom.opa.service.detail.DetailImpl;
import kd.ebg.aqap.banks.bocom.opa.service.payment.B2BYQFYQFU1001Impl;
import kd.ebg.aqap.banks.bocom.opa.service.payment.B2BYQFYQFU1011Impl;
import kd.ebg.aqap.common.constant.DetailUniqueTypeEnum;
import kd.ebg.aqap.common.framework.bank.meta.template.OPAMetaDataTemplate;
import kd.ebg.aqap.common.framework.biz.BizName;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.BankPropertyFunItem;
import kd.ebg.aqap.common.utils.EBEnviromentUtil;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.meta.MetaDataConfigType;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

/**
 * 交通银行开放平台版元数据
 */

public class BocomOpaMetaDataImpl extends OPAMetaDataTemplate {
    /**
     * Key of the extra login setting added in getBankLoginConfig; it is public so other code can
     * read that setting by the same key.
     */
    public static final String testServerDate = "testServerDate";
    @Override
    public void metaDataInit() {
        // Bank name, description and the first keyword all use resource key
        // BocomOpaMetaDataImpl_0, so they stay identical in every language.
        setBankName(ResManager.loadKDString("交通银行", "BocomOpaMetaDataImpl_0", "ebg-aqap-banks-bocom-opa", new Object[0]));
        setBankVersionID(BocomOpaConstants.BANK_VERSION_ID);
        setBankShortName(BocomOpaConstants.BANK_ID);
        setBankVersionName(ResManager.loadKDString("交通银行开放平台版", "BocomOpaMetaDataImpl_1", "ebg-aqap-banks-bocom-opa", new Object[0]));
        setDescription(ResManager.loadKDString("交通银行", "BocomOpaMetaDataImpl_0", "ebg-aqap-banks-bocom-opa", new Object[0]));
        // Two keywords, the full bank name and the short form "交行", let either spelling match this
        // bank.
        setKeyNames(Lists.newArrayList(ResManager.loadKDString("交通银行", "BocomOpaMetaDataImpl_0", "ebg-aqap-banks-bocom-opa", new Object[0])
                ,ResManager.loadKDString("交行", "BocomOpaMetaDataImpl_2", "ebg-aqap-banks-bocom-opa", new Object[0])));
    }

    @Override
    public void baseConfigInit() {
        // Production uses port 443 on the live host; any other environment uses port 8099 on the
        // test host. Both are reached over the HTTPS protocol set below.
        if (EBEnviromentUtil.isProduct()) {
            //生产环境
            setHost("open.bankcomm.com");
            setPort(443);
        } else {
            //测试环境
            setHost("open.test.bankcomm.com");
            setPort(8099);
        }
        setUri(BocomOpaConstants.URI);
        setExchangeProtocol("HTTPS");
        setCharSet("UTF-8");
        setTimeOut(3);
    }

    @Override
    public List<BankLoginConfig> getBankLoginExtraConfig() {
        // Returns no extra items; the one extra setting, the test server date, is appended in
        // getBankLoginConfig instead.
        return new ArrayList<>();
    }

    @Override
    public List<BankLoginConfig> getBankLoginConfig() {
        List<BankLoginConfig> loginConfigs = super.getBankLoginConfig();
        // Drops every inherited entry whose type matches the PGP config name. Collecting into a
        // new list means the add below does not touch the list the superclass returned.
        loginConfigs = loginConfigs.stream()
                .filter(l -> !MetaDataConfigType.PGP_CONFIG.getName().equals(l.getType()))
                .collect(Collectors.toList());
        // Builds the date setting with an empty default and the flags false and true, then applies
        // set2Date8 before it is appended last.
        BankLoginConfig testDate = BankLoginConfigUtil.getBankLoginConfig(testServerDate
                                    ,ResManager.loadKDString("银行测试系统日期","BocomOpaMetaDataImpl_10","ebg-aqap-banks-bocom-opa",new Object[0])
                                    , ResManager.loadKDString("测试服务器日期非当前系统日期时设置，交易明细测试需要，正式环境留空","BocomOpaMetaDataImpl_11","ebg-aqap-banks-bocom-opa",new Object[0])
                                    , ""
                                    , false
                                    , true).set2Date8();
        loginConfigs.add(testDate);
        return loginConfigs;
    }

    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        // The order of these classes is the order handed to the framework. The two payment classes
        // share their codes with TransCode.PAY and TransCode.QRY_PAY.
        return Lists.newArrayList(
                BocomOpaApplyImpl.class,
                BocomOpaQueryApplyImpl.class,
                DetailImpl.class,
                B2BYQFYQFU1001Impl.class,
                B2BYQFYQFU1011Impl.class
        );
    }

    @Override
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        // Empty lists mean this version registers no custom batch or detail sequence ID creators.
        return Lists.newArrayList();
    }

    @Override
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        return Lists.newArrayList();
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        // Returns a new BankBusinessConfig on every call. Its items are static, so every instance
        // sees the same values.
        return new BankBusinessConfig();
    }

    @Override
    public List<BankPropertyFunItem> getBankPropertyFunItems() {
        // Each item is keyed by a BizName enum name, and its funStr is the matching TransCode
        // path.
        return Lists.newArrayList(
                BankPropertyFunItem.builder()
                        .key(BizName.DETAIL.name())
                        .name(ResManager.loadKDString("查询交易明细","BocomOpaMetaDataImpl_3","ebg-aqap-banks-bocom-opa",new Object[0]))
                        .desc(ResManager.loadKDString("交易明细相关的接口，包括历史明细，当日明细","BocomOpaMetaDataImpl_4","ebg-aqap-banks-bocom-opa",new Object[0]))
                        .funStr(BocomOpaConstants.TransCode.DETAIL)
                        .build(),
                BankPropertyFunItem.builder()
                        .key(BizName.BALANCE.name())
                        .name(ResManager.loadKDString("查询余额","BocomOpaMetaDataImpl_5","ebg-aqap-banks-bocom-opa",new Object[0]))
                        .desc(ResManager.loadKDString("实时余额接口","BocomOpaMetaDataImpl_6","ebg-aqap-banks-bocom-opa",new Object[0]))
                        .funStr(BocomOpaConstants.TransCode.BALANCE)
                        .build()
        );
    }
    @Override
    public Map<String, String> getDetailUniqueRule() {
        // LinkedHashMap keeps insertion order, so the uniqueness fields come out as accNo,
        // transDate, detailSequence, flowSequence, all compared as strings.
        Map<String,String> result = new LinkedHashMap<>(16);
        result.put("accNo", DetailUniqueTypeEnum.STRING.getType());
        result.put("transDate", DetailUniqueTypeEnum.STRING.getType());
        result.put("detailSequence", DetailUniqueTypeEnum.STRING.getType());
        result.put("flowSequence", DetailUniqueTypeEnum.STRING.getType());
        return result;
    }
}
