// Stand-in for the gateway's detail sequence id creator contract.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankDetailSeqIDCreator {
}
