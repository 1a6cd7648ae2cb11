/*
 * Glide pool factory that builds a DigestHolder around a new SHA-256 MessageDigest on each create
 * call. If SHA-256 is unavailable, the checked NoSuchAlgorithmException is rethrown wrapped in a
 * RuntimeException.
 */
package unnamed;
import com.bumptech.glide.util.pool.FactoryPools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestFactory implements FactoryPools.Factory<SafeKeyGenerator.DigestHolder> {
    public final SafeKeyGenerator generator;

    public DigestFactory(SafeKeyGenerator generator) {
        this.generator = generator;
    }

    @Override
    public SafeKeyGenerator.DigestHolder create() {
        try {
            return new SafeKeyGenerator.DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
