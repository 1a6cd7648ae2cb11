/*
 * Packs a three-part version number into one int, so versions can be compared, hashed and tested
 * for equality by a single value. The constructor validates the parts and encodes them. equals,
 * hashCode and compareTo all use only the packed value, while toString rebuilds the dotted text
 * from the separate parts.
 */
package unnamed;

public final class AppVersion implements Comparable<AppVersion> {

    public static final AppVersion.CompanionObject Companion = new CompanionObject((DefaultConstructorMarker) null);
    /**
     * Built at class load, it encodes to (1 << 16) + (4 << 8) + 0 = 66560.
     */
    public static final AppVersion CURRENT = new AppVersion(1, 4, 0);

    public final int version;
    public final int major;
    public final int minor;
    public final int patch;

    public AppVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.version = this.encodeVersion(major, minor, patch);
    }

    public final int encodeVersion(int major, int minor, int patch) {
        // Each part must fit in 8 bits, so the packed value never exceeds 16777215 and the
        // subtraction in compareTo cannot overflow.
        if (major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) {
            String message = "Version components are out of range: " + major + "." + minor + "." + patch;
            throw new IllegalArgumentException(message);
        }
        return (major << 16) + (minor << 8) + patch;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            AppVersion var2 = (AppVersion) (other instanceof AppVersion ? other : null);
            if (var2 != null) {
                return this.version == var2.version;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.version;
    }

    @Override
    public int compareTo(AppVersion other) {
        Intrinsics.IlIIIIllllIlIll(other, "other");
        return this.version - other.version;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class CompanionObject {
        public CompanionObject() {
        }

        public CompanionObject(DefaultConstructorMarker marker) {
            this();
        }
    }
}
