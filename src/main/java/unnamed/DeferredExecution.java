/*
 * Wraps a ResourceHandle as an Executable so that loading waits until execute is called. Each
 * execute calls load again and returns its result.
 */
package unnamed;

public final class DeferredExecution
    implements ExecutionUtils.Executable {

  public final ResourceHandle arg$1;

  public DeferredExecution(ResourceHandle resource) {
    this.arg$1 = resource;
  }

  public static ExecutionUtils.Executable of(ResourceHandle resource) {
    return new DeferredExecution(resource);
  }

  @Override public Object execute() {
    return arg$1.load();
  }
}
