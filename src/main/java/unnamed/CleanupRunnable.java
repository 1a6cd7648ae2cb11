/*
 * Gathers the distinct app ids of every session key in SessionRegistry and flushes each one's
 * database once through DatabaseFlusher, passing true.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class CleanupRunnable implements Runnable {
    public CleanupRunnable() {
    }

    @Override
    public void run() {
        // A set so that several sessions sharing one app id still cause a single flush.
        Set<String> databaseNamesToClean = new HashSet<>();
        for (SessionCredentials credentials : SessionRegistry.getKeySet()) {
            databaseNamesToClean.add(credentials.getAppId());
        }
        for (String databaseName : databaseNamesToClean) {
            DatabaseFlusher.flush(databaseName, true);
        }
    }
}
