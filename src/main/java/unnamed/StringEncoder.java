/*
 * Singleton encoder that writes a value, taken as a String, to a ChainableWriter.
 */
package unnamed;


import java.io.IOException;

public final class StringEncoder implements OutputEncoder {
    public static final StringEncoder instance = new StringEncoder();

    public static OutputEncoder create() {
        return instance;
    }

    /**
     * Both arguments are cast, so a non-String value or another writer type throws
     * ClassCastException.
     */
    @Override
    public void encode(Object object, Object chainableWriter) throws IOException {
        ((ChainableWriter) chainableWriter).add((String) object);
    }
}
