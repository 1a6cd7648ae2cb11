/*
 * One shared instance logs each body's length under the IM tag; a null body throws.
 */
package unnamed;

/** Logs the plain size of each body the encoder sends. */
public final class BodyMonitor {

    public static final BodyMonitor instance = new BodyMonitor();

    public void onBodyDecoded(byte[] body) {
        Logger.d("IM", "body " + body.length + " bytes");
    }
}
