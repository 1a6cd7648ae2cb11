package unnamed;

public class ProviderHolder {

    /**
     * Always returns the shared MessageContext instance, never a new one.
     */
    public static MessageContext getProvider() {
        return MessageContext.getInstance();
    }
}
