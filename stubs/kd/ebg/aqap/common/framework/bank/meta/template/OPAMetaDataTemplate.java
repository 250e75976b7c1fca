// Stand-in for the host's open-platform bank metadata base: what a bank version sets up and what the host reads from it.
package kd.ebg.aqap.common.framework.bank.meta.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.ebg.aqap.common.framework.properties.BankPropertyConfig;
import kd.ebg.aqap.common.framework.properties.BankPropertyFunItem;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.meta.MetaDataConfigType;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public abstract class OPAMetaDataTemplate {
    private String bankName;
    private String bankVersionID;
    private String bankShortName;
    private String bankVersionName;
    private String description;
    private List<String> keyNames;
    private String host;
    private int port;
    private String uri;
    private String exchangeProtocol;
    private String charSet;
    private int timeOut;

    public abstract void metaDataInit();

    public abstract void baseConfigInit();

    public abstract List<BankLoginConfig> getBankLoginExtraConfig();

    public abstract List<Class<? extends IBankService>> getBizImplClasses();

    public abstract List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses();

    public abstract List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses();

    public abstract BankPropertyConfig getPropertyConfig();

    public abstract List<BankPropertyFunItem> getBankPropertyFunItems();

    public abstract Map<String, String> getDetailUniqueRule();

    /** The host's usual login entries: the connection, defaulting to baseConfigInit's values, the PGP key, then the bank's extras. */
    public List<BankLoginConfig> getBankLoginConfig() {
        List<BankLoginConfig> list = new ArrayList<>();
        list.add(BankLoginConfigUtil.getBankLoginConfig("ip", "IP", "", host, true, true));
        list.add(BankLoginConfigUtil.getBankLoginConfig("exchangePort", "Port", "", String.valueOf(port), true, true));
        list.add(BankLoginConfigUtil.getBankLoginConfig("exchangeProtocol", "Protocol", "", exchangeProtocol, true, true));
        list.add(BankLoginConfigUtil.getBankLoginConfig("exchangeUri", "URI", "", uri, true, true));
        list.add(new BankLoginConfig("pgpKey", "PGP key", "", "", MetaDataConfigType.PGP_CONFIG.getName()));
        list.addAll(getBankLoginExtraConfig());
        return list;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankVersionID() {
        return bankVersionID;
    }

    public void setBankVersionID(String bankVersionID) {
        this.bankVersionID = bankVersionID;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getBankVersionName() {
        return bankVersionName;
    }

    public void setBankVersionName(String bankVersionName) {
        this.bankVersionName = bankVersionName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getKeyNames() {
        return keyNames;
    }

    public void setKeyNames(List<String> keyNames) {
        this.keyNames = keyNames;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getExchangeProtocol() {
        return exchangeProtocol;
    }

    public void setExchangeProtocol(String exchangeProtocol) {
        this.exchangeProtocol = exchangeProtocol;
    }

    public void setCharSet(String charSet) {
        this.charSet = charSet;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }
}
