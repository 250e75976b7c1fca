/*
 * Registers a balance-query service for signed accounts that supplies only metadata: a fixed
 * business code and a localized description. pack and parse both return null, so this class builds
 * no request text and parses no reply itself.
 */
package kd.ebg.aqap.banks.bocom.opa.service.balance;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.aqap.business.balance.atomic.AbstractBalanceImpl;
import kd.ebg.aqap.business.balance.atomic.IBalance;
import kd.ebg.aqap.business.balance.bank.BankBalanceRequest;
import kd.ebg.aqap.business.balance.bank.EBBankBalanceResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TodayBalanceImpl extends AbstractBalanceImpl implements IBalance {
    private static final Logger logger = LoggerFactory.getLogger(TodayBalanceImpl.class);

    @Override
    public String pack(BankBalanceRequest bankBalanceRequest) {
        return null;
    }

    @Override
    public EBBankBalanceResponse parse(BankBalanceRequest bankbalanceRequest, String res) {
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
        // This code is a literal here, whereas the apply services read theirs from
        // BocomOpaConstants.TransCode.
        return "210617";
    }

    /**
     * 获取各接口的调用描述 例如：银企直连发银企通讯
     *
     * @return 银行业务描述列表
     */
    @Override
    public String getBizDesc() {
        return ResManager.loadKDString("签约账户余额信息查询","TodayBalanceImpl_0","ebg-aqap-banks-bocom-opa");
    }
}
