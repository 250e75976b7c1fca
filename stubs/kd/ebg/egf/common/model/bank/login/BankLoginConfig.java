// Stand-in for the gateway's login config entry: a key with its name, description, default and kind.
package kd.ebg.egf.common.model.bank.login;

public class BankLoginConfig {
    private final String key;
    private final String name;
    private final String desc;
    private final String defaultValue;
    private final String type;
    private String format;

    public BankLoginConfig(String key, String name, String desc, String defaultValue, String type) {
        this.key = key;
        this.name = name;
        this.desc = desc;
        this.defaultValue = defaultValue;
        this.type = type;
    }

    /** Marks the entry as a date written yyyyMMdd. */
    public BankLoginConfig set2Date8() {
        this.format = "yyyyMMdd";
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public String getType() {
        return type;
    }

    public String getFormat() {
        return format;
    }
}
