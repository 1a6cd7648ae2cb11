/*
 * Base for suspending lambdas that records the lambda's arity and chains to a completion
 * continuation through its parent. toString renders the lambda through Kotlin reflection until a
 * completion is attached, and after that defers to the parent's form.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends ContinuationImpl implements ArityFunction<Object>, SuspendFunction {
    public final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        String renderLambdaToString = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "Reflection.renderLambdaToString(this)");
        return renderLambdaToString;
    }

    public SuspendLambda(int arity, Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    /**
     * Creates the lambda with no completion, so toString uses the reflection rendering.
     */
    public SuspendLambda(int arity) {
        this(arity, null);
    }
}
