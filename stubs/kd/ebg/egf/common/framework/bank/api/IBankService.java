// Stand-in for the gateway's bank service contract; the host sets no rate limit, so every call may go.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankService {
    String getDeveloper();

    String getBizCode();

    String getBizDesc();

    default boolean canDoIt() {
        return true;
    }

    default long getInterval() {
        return 0;
    }
}
