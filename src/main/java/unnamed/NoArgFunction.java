package unnamed;

/**
 * Function0 under the name that the app's no-argument lambdas implement.
 */
public interface NoArgFunction<R> extends Function0<R> {
}
