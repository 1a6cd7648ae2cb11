/*
 * Holds a value pair of a nullable network type and a nullable mobile subtype. Instances are made
 * through the nested Builder or the constructor and never change afterwards. Equality and the hash
 * both depend on the two fields only, so equal pairs hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class NetworkConnectionInfo extends ConnectionInfo {
    @Nullable
    public final NetworkType networkType;
    @Nullable
    public final MobileSubtype mobileSubtype;

    /**
     * The marker argument is not stored; the builder passes null for it.
     */
    public NetworkConnectionInfo(@Nullable NetworkType networkType, @Nullable MobileSubtype mobileSubtype, AccessMarker marker) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ConnectionInfo)) {
            return false;
        } else {
            NetworkConnectionInfo that = (NetworkConnectionInfo) ((ConnectionInfo) o);
            // Two null fields count as equal, and a null field never matches a non-null one; the
            // same rule applies to mobileSubtype below.
            if (this.networkType == null) {
                if (that.networkType != null) {
                    return false;
                }
            } else if (!this.networkType.equals(that.networkType)) {
                return false;
            }

            if (this.mobileSubtype == null) {
                if (that.mobileSubtype != null) {
                    return false;
                }
            } else if (!this.mobileSubtype.equals(that.mobileSubtype)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each XOR makes field order matter, and a null field
        // contributes 0. For example, with both fields null the result is 1000003 times 1000003,
        // wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= this.networkType == null ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode();
        return h;
    }

    @Override
    @Nullable
    public NetworkType getNetworkType() {
        return this.networkType;
    }

    @Override
    @Nullable
    public MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

    /**
     * Mutable builder whose setters return itself for chaining. Fields that are never set stay
     * null, and build copies the current values into a new instance.
     */
    static final class Builder extends AbstractBuilder {
        @Nullable
        public NetworkType networkType;
        @Nullable
        public MobileSubtype mobileSubtype;

        public Builder() {
        }

        @Override
        public AbstractBuilder setNetworkType(@Nullable NetworkType networkType) {
            this.networkType = networkType;
            return this;
        }

        @Override
        public AbstractBuilder setMobileSubtype(@Nullable MobileSubtype mobileSubtype) {
            this.mobileSubtype = mobileSubtype;
            return this;
        }

        @Override
        public ConnectionInfo build() {
            return new NetworkConnectionInfo(this.networkType, this.mobileSubtype, null);
        }
    }
}
