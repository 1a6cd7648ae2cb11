package unnamed;

public final class LambdaEncoder implements ValueEncoder {
    public static final LambdaEncoder instance = new LambdaEncoder();

    /**
     * Always returns the shared stateless instance.
     */
    public static ValueEncoder createInstance() {
        return instance;
    }

    @Override
    public void encode(Object plugin, Object eventEncoder) {
        // Whatever throwMissingEncoder throws, checked exceptions included, reaches the caller
        // unwrapped.
        try {
            EncoderRegistryImpl.throwMissingEncoder(plugin, (ObjectEncoderContext) eventEncoder);
            throw null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
