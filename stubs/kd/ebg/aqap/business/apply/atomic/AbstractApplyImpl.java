// Stand-in for the host's sign/cancel service base.
package kd.ebg.aqap.business.apply.atomic;

public abstract class AbstractApplyImpl implements IApply {
}
