// Stand-in for the host's sign/cancel result query base.
package kd.ebg.aqap.business.apply.atomic;

public abstract class AbstractQueryApplyImpl implements IQueryApply {
}
