// Stand-in for the gateway's kinds of login config entries.
package kd.ebg.egf.common.framework.meta;

public enum MetaDataConfigType {
    CONNECTION_CONFIG, PGP_CONFIG;

    public String getName() {
        return name();
    }
}
