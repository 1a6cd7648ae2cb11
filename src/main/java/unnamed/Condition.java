/*
 * Tests a value of type T and answers true or false.
 */
package unnamed;

public interface Condition<T> {
    boolean evaluate(T t);
}
