/*
 * Types a function by six parameter types plus a result type, without adding any methods to
 * Function.
 */
package unnamed;

public interface SevenParamFunction<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
