/*
 * Value object holding an immutable token and app id, with equality over both fields.
 * Serialization writes a Proxy in place of the instance. On reading, the proxy's readResolve
 * rebuilds a SessionCredentials through the two-argument constructor, so deserialized copies pass
 * through the same token handling as new ones.
 */
package unnamed;

import java.io.Serializable;

/**
 * Pairs a token with an app id; serialized through {@link Proxy}.
 */
public class SessionCredentials implements Serializable {

    public static final long serialVersionUID = 1L;

    public final String token;
    public final String appId;

    public SessionCredentials(ParcelableModel2 instanceInfo) {
        // Takes the token from the given instance and the app id from AppContext.
        this(instanceInfo.getToken(), AppContext.getAppId());
    }

    public String getToken() {
        return token;
    }

    public String getAppId() {
        return appId;
    }

    public SessionCredentials(String token, String appId) {
        // A token that CommonUtils.isNullOrEmpty accepts is stored as null.
        this.token = CommonUtils.isNullOrEmpty(token) ? null : token;
        this.appId = appId;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SessionCredentials)) {
            return false;
        }
        SessionCredentials target = (SessionCredentials) object;
        return CommonUtils.areEqual(target.token, token) && CommonUtils.areEqual(target.appId, appId);
    }

    @Override
    public int hashCode() {
        int tokenCode = token == null ? 0 : token.hashCode();
        int appCode = appId == null ? 0 : appId.hashCode();
        // A null field counts as 0. XOR is symmetric, so swapping the two values gives the same
        // hash; unequal objects may share hashes.
        return tokenCode ^ appCode;
    }

    /**
     * Serialization stores a Proxy instead of this object.
     */
    private Object writeReplace() {
        return new Proxy(token, appId);
    }

    static class Proxy implements Serializable {
        public Proxy(String token, String appId) {
            this.token = token;
            this.appId = appId;
        }

        public static final long serialVersionUID = -2488473066578201069L;
        public final String token;
        public final String appId;

        /**
         * Goes through the public constructor, so token normalisation also applies after
         * deserialization.
         */
        private Object readResolve() {
            return new SessionCredentials(token, appId);
        }
    }

}
