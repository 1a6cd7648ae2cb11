/*
 * Contract for objects started with a single int argument.
 */
package unnamed;

public abstract interface Startable {
    public abstract void start(int value);
}
