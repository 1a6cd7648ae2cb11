package unnamed;

/**
 * Hands out a transport that sends events of one type, written with the given encoding.
 */
public interface TransportFactory {
    <T> TypedTransport<T> getTransport(String transportName, Class<T> objectType, Encoding encoding,
            Transformer<T, byte[]> encoder);
}
