/*
 * Handler that keeps a child job; when invoked it ignores the cause passed in and tells the child
 * its parent was cancelled.
 */
package unnamed;

public final class ChildContinuation extends AbstractJobTask<Job> {
   public final ChildJob<?> child;

   public ChildContinuation(Job parent, ChildJob<?> child) {
      super(parent);
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(child, "child");
      this.child = child;
   }

   @Override
   public Object invoke(Object o) {
      // The untyped entry point casts to Throwable and returns Unit, so the handler can also be
      // called as a plain function.
      invoke((Throwable) o);
      return Unit.INSTANCE;
   }

   @Override
   public String toString() {
      return "ChildContinuation[" + this.child + ']';
   }

   @Override
   public void invoke(Throwable cause) {
      ChildJob<?> childJob = this.child;
      // The cause passed on is whatever the child derives from the job held by the base task.
      childJob.parentCancelled(childJob.childCancellationCause(job));
   }
}
