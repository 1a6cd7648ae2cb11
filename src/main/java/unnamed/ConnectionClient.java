/*
 * Single-method contract for connecting with a TransportContext and an int.
 */
package unnamed;

public interface ConnectionClient {
    void connect(TransportContext transportContext, int value);
}
