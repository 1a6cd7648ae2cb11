/*
 * Passes an exception through ExceptionRecovery.recover when the scope is a RecoverableScope with
 * a non-null resumable, and returns the recovered throwable. Otherwise it returns the exception
 * unchanged. A null scope or exception throws through the Intrinsics checks.
 */
package unnamed;

public final class ThrowableRecoveryKt {
    public static final Throwable tryRecover(CoroutineScopeBase<?> coroutineScopeBase, Throwable th) {
        Intrinsics.checkNotNullParameter(coroutineScopeBase, "$this$tryRecover");
        Intrinsics.checkNotNullParameter(th, "exception");
        // Turning non-matching scopes into null lets the single null check below cover both the
        // wrong type and a missing resumable.
        if (!(coroutineScopeBase instanceof RecoverableScope)) {
            coroutineScopeBase = null;
        }
        Resumable resumable;
        if (coroutineScopeBase != null) {
            resumable = ((RecoverableScope) coroutineScopeBase).resumable;
        } else {
            resumable = null;
        }
        return resumable != null ? ExceptionRecovery.recover(th, resumable) : th;
    }
}
