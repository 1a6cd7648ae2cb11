/*
 * Coroutine scope whose handleException passes each exception to ExceptionReporter along with the
 * scope's context, then returns true.
 */
package unnamed;

public class ExceptionHandlingScope extends CoroutineScopeBase<Unit> {

  public ExceptionHandlingScope(
          CoroutineContextNode parentContext, boolean attachToParent) {
    super(parentContext, attachToParent);
    Intrinsics.checkParameterIsNotNull(parentContext, "parentContext");
  }

  @Override
  public boolean handleException(Throwable exception) {
    // A null exception throws here, before anything is reported.
    Intrinsics.checkParameterIsNotNull(exception, "exception");
    ExceptionReporter.report(getContext(), exception);
    return true;
  }
}
