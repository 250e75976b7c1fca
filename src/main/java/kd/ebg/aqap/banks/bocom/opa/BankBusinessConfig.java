/*
 * Declares the bank-specific settings for the BOCOM open-platform version. Three property items
 * are built once as static constants: the app ID, the platform business ID and the payment expiry
 * in seconds. getAllPropertyConfigItems appends them to the inherited additional items. Static
 * getters then return each item's current value to callers. The defaults for the two IDs are
 * chosen by EBEnviromentUtil.isProduct() when the class is initialised, so they stay fixed for the
 * life of the loaded class.
 */
package kd.ebg.aqap.banks.bocom.opa;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.banks.bocom.opa.constants.BocomOpaConstants;
import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.PropertyConfigItem;
import kd.ebg.aqap.common.utils.EBEnviromentUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;

/**
 * 交通银行场景类配置示例
 */
public class BankBusinessConfig extends BankPropertyConfig {

    @Override
    public String getConfigDesc() {
        // Description and name load the same resource key, so both always show the same localized
        // text.
        return ResManager.loadKDString("交通银行开放平台版配置类","BankBusinessConfig_0","ebg-aqap-banks-bocom-opa",new Object[0]);
    }

    @Override
    public String getBankVersionID() {
        return BocomOpaConstants.BANK_VERSION_ID;
    }

    @Override
    public List<PropertyConfigItem> getAllPropertyConfigItems() {
        // The inherited list is extended in place, so the returned order is the base items first,
        // then APP_ID, PLFM_BSN_ID and OT_TRANS.
        List<PropertyConfigItem> list = getBankAddtionalPropertyConfigItems();
        list.add(APP_ID);
        list.add(PLFM_BSN_ID);
        list.add(OT_TRANS);
        return list;
    }

    @Override
    public String getConfigName() {
        return ResManager.loadKDString("交通银行开放平台版配置类","BankBusinessConfig_0","ebg-aqap-banks-bocom-opa",new Object[0]);
    }

    /**
     * Read-only, with a default that differs between production and test environments; it is keyed
     * by BocomOpaConstants.APP_ID so other code can find it by that key.
     */
    public static final PropertyConfigItem APP_ID = PropertyConfigItem.builder()
            .key(BocomOpaConstants.APP_ID)
            .mlName(new MultiLangEnumBridge("应用ID（银行提供）", "BankBusinessConfig_1", "ebg-aqap-banks-bocom-opa"))
            .mlDesc(new MultiLangEnumBridge("应用ID（银行提供），固定值", "BankBusinessConfig_2", "ebg-aqap-banks-bocom-opa"))
            .defaultValues(Lists.newArrayList(EBEnviromentUtil.isProduct()? "YOUR_PROD_APP_ID":"YOUR_TEST_APP_ID"))
            .isAccNo(false)
            .readonly(true)
            .build();

    public static final PropertyConfigItem PLFM_BSN_ID = PropertyConfigItem.builder()
            .key(BocomOpaConstants.PLFM_BSN_ID)
            .mlName(new MultiLangEnumBridge("平台应用编号（银行提供）", "BankBusinessConfig_3", "ebg-aqap-banks-bocom-opa"))
            .mlDesc(new MultiLangEnumBridge("平台应用编号（银行提供）,固定值", "BankBusinessConfig_4", "ebg-aqap-banks-bocom-opa"))
            .defaultValues(Lists.newArrayList(EBEnviromentUtil.isProduct()? "YOUR_PROD_PLFM_BSN_ID":"YOUR_TEST_PLFM_BSN_ID"))
            .isAccNo(false)
            .readonly(true)
            .build();

    /**
     * The only editable item here. The default "86400" is in seconds, which is 24 × 3600, one day.
     */
    public static final PropertyConfigItem OT_TRANS = PropertyConfigItem.builder()
            .key(BocomOpaConstants.OT)
            .mlName(new MultiLangEnumBridge("支付失效时间（单位：秒）", "BankBusinessConfig_5", "ebg-aqap-banks-bocom-opa"))
            .mlDesc(new MultiLangEnumBridge("以订单提交时间为开始，经过设置的支付时效时间后该订单将过期失效", "BankBusinessConfig_6", "ebg-aqap-banks-bocom-opa"))
            .defaultValues(Lists.newArrayList("86400"))
            .isAccNo(false)
            .readonly(false)
            .build();


    /**
     * Values come back as strings from getCurrentValue; callers must parse them themselves, for
     * example getOtTrans returns "86400" by default.
     */
    public static String getAppId() {
        return APP_ID.getCurrentValue();
    }

    public static String getPlfmBsnID() {
        return PLFM_BSN_ID.getCurrentValue();
    }


    public static String getOtTrans() {
        return OT_TRANS.getCurrentValue();
    }

}
