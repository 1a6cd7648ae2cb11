package unnamed;

/**
 * The base of the compiled Kotlin lambda classes: Kotlin's own kotlin.jvm.internal.Lambda, which
 * carries the arity and the lambda's string form.
 */
public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public KotlinLambda(int arity) {
        super(arity);
    }
}
