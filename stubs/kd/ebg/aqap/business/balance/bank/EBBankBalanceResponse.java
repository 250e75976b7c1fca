// Stand-in for the host's balance response.
package kd.ebg.aqap.business.balance.bank;

public class EBBankBalanceResponse {
}
