// Stand-in for the gateway's batch sequence id creator contract.
package kd.ebg.egf.common.framework.bank.api;

public interface IBankBatchSeqIDCreator {
}
