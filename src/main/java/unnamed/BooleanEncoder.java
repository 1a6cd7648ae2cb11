/*
 * One stateless shared instance, also returned by create, hands each Boolean and the writer to
 * EncoderRegistryImpl.encodeBoolean, so all boolean output goes through that one routine.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes a Boolean as a JSON boolean value.
 */
public final class BooleanEncoder implements OutputEncoder<Boolean> {
    public static final BooleanEncoder instance = new BooleanEncoder();

    public static OutputEncoder<Boolean> create() {
        return instance;
    }

    @Override
    public void encode(Boolean value, ChainableWriter writer) throws IOException {
        EncoderRegistryImpl.encodeBoolean(value, writer);
    }
}
