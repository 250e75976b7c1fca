// Stand-in for the host's property config item; its current value is the request's bank parameter of the same key, else its first default.
package kd.ebg.aqap.common.framework.properties;

import java.util.List;

import kd.ebg.egf.common.context.RequestContextUtils;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.utils.string.StringUtils;

public class PropertyConfigItem {
    private String key;
    private MultiLangEnumBridge mlName;
    private List<String> defaultValues;

    public static Builder builder() {
        return new Builder();
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return mlName.loadKDString();
    }

    public List<String> getDefaultValues() {
        return defaultValues;
    }

    public String getCurrentValue() {
        String value = RequestContextUtils.getBankParameterValue(key);
        return StringUtils.isEmpty(value) ? defaultValues.get(0) : value;
    }

    public static class Builder {
        private final PropertyConfigItem item = new PropertyConfigItem();

        public Builder key(String key) {
            item.key = key;
            return this;
        }

        public Builder mlName(MultiLangEnumBridge mlName) {
            item.mlName = mlName;
            return this;
        }

        public Builder mlDesc(MultiLangEnumBridge mlDesc) {
            return this;
        }

        public Builder defaultValues(List<String> defaultValues) {
            item.defaultValues = defaultValues;
            return this;
        }

        public Builder isAccNo(boolean isAccNo) {
            return this;
        }

        public Builder readonly(boolean readonly) {
            return this;
        }

        public PropertyConfigItem build() {
            return item;
        }
    }
}
