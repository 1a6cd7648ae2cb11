/*
 * Job that attaches to a parent and fixes its completion state once, at construction. isCompleted
 * returns that snapshot. checkChildrenCompleted computes it by walking up the ancestor jobs
 * through their ChildHandleNode handles, so later changes in the ancestors never show here.
 */
package unnamed;

public class CompletableJobImpl extends JobSupport implements ExtendedListener {
    public final boolean childrenCompleted;

    public CompletableJobImpl(Job parent) {
        super(true);
        initParentJob(parent);
        // Evaluated once here; isCompleted never recomputes it.
        this.childrenCompleted = checkChildrenCompleted();
    }

    @Override
    public boolean isCompleted() {
        return childrenCompleted;
    }

    /**
     * The first job checked is the parent itself. The walk returns true at the first ancestor
     * whose isCompleted is true. It returns false when a handle is not a ChildHandleNode or its
     * job is null. For example, an incomplete parent with a completed grandparent gives true.
     */
    public final boolean checkChildrenCompleted() {
        ErrorPredicate parentHandle = this.parentHandle;
        if (!(parentHandle instanceof ChildHandleNode)) {
            parentHandle = null;
        }
        ChildHandleNode parentChild = (ChildHandleNode) parentHandle;
        if (parentChild == null) {
            return false;
        }
        JobSupport firstChild = (JobSupport) parentChild.job;
        if (firstChild == null) {
            return false;
        }

        JobSupport child = firstChild;
        // Walk up the chain of parent jobs until one reports completion
        while (!child.isCompleted()) {
            ErrorPredicate childHandle = child.parentHandle;
            if (!(childHandle instanceof ChildHandleNode)) {
                childHandle = null;
            }

            ChildHandleNode childNode = (ChildHandleNode) childHandle;
            if (childNode == null) {
                return false;
            }

            child = (JobSupport) childNode.job;
            if (child == null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isCancellable() {
        return true;
    }
}
