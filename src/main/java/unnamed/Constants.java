package unnamed;

public final class Constants {
    /** The host of the app's own links (UriIntentParser opens their screens; invites are built on it). */
    public static final String PURE_DOMAIN = "app.example";
}
