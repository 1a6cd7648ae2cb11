package unnamed;

public class ProviderHolder {

    /**
     * Always returns the shared DefaultProvider instance, never a new one.
     */
    public static Provider getProvider() {
        return DefaultProvider.getInstance();
    }
}
