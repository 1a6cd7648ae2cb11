/*
 * Task base whose subclasses create a result, process objects and receive a final object.
 */
package unnamed;

public abstract class AbstractCallbackTask extends Task {
    public abstract Object createResult();

    public abstract void finish(Object obj);

    public abstract Object process(Object obj);
}
