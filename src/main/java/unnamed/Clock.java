/*
 * Abstract time source whose single operation returns a nanosecond reading supplied by subclasses.
 */
package unnamed;

public abstract class Clock {

    public abstract long nanoTime();
}
