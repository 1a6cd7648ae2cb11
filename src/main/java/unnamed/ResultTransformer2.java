/*
 * Abstract base whose subclasses map one Object to another.
 */
package unnamed;

public abstract class ResultTransformer2 {
    public abstract Object transform(Object obj);
}
