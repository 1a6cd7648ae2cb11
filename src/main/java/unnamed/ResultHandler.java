/*
 * Callback that receives a value together with the ResultSource that produced it.
 */
package unnamed;

public interface ResultHandler {
    void handle(ResultSource source, Object value);
}
