/*
 * Conditional add step for the list: the added node is inserted only while the job's state is
 * still the very object captured when this action was built.
 */
package unnamed;

public final class AffectedAction extends ListNode.CondAddOp {
    public final ListNode node;
    public final JobStateHolder job;
    public final Object expectedState;

    public AffectedAction(ListNode node, ListNode addedNode, JobStateHolder job, Object expectedState) {
        super(addedNode);
        this.node = node;
        this.job = job;
        this.expectedState = expectedState;
    }

    @Override
    public Object prepare(ListNode affected) {
        Intrinsics.checkParameterIsNotNull(affected, "affected");
        // Identity comparison, not equals: returning null lets the add go ahead, and the false
        // condition cancels it.
        if ((this.job.getState() == this.expectedState ? 1 : 0) != 0) {
            return null;
        }
        return ListConditions.getConditionFalse();
    }
}
