/*
 * An abstract name and version pair whose create method builds a VersionInfoImpl from a version
 * name and an app store string.
 */
package unnamed;

public abstract class VersionInfo {
    public static VersionInfo create(String versionName, String appStore) {
        return new VersionInfoImpl(versionName, appStore);
    }

    public abstract String getName();

    public abstract String getVersion();
}
