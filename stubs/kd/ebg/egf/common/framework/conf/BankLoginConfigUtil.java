// Stand-in for the gateway's login config factory.
package kd.ebg.egf.common.framework.conf;

import kd.ebg.egf.common.framework.meta.MetaDataConfigType;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;

public class BankLoginConfigUtil {
    public static BankLoginConfig getBankLoginConfig(String key, String name, String desc, String defaultValue,
                                                     boolean required, boolean editable) {
        return new BankLoginConfig(key, name, desc, defaultValue, MetaDataConfigType.CONNECTION_CONFIG.getName());
    }
}
