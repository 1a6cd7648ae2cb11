package unnamed;

import com.bumptech.glide.load.Encoder;

import java.io.IOException;

public final class StringEncoder implements Encoder {
    public static final StringEncoder instance = new StringEncoder();

    public static Encoder create() {
        return instance;
    }

    @Override
    public void encode(Object object, Object chainableWriter) throws IOException {
        // The value must be a String and the writer a ChainableWriter, or the casts throw
        // ClassCastException.
        EncoderFunctions.writeString((String) object, (ChainableWriter) chainableWriter);
    }
}
