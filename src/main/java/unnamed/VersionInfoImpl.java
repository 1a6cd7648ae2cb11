/*
 * Immutable holder behind VersionInfo: the name and version are stored exactly as passed and
 * returned unchanged by the two getters.
 */
package unnamed;

/** The VersionInfo that VersionInfo.create makes: a name and its version. */
final class VersionInfoImpl extends VersionInfo {
    private final String name;
    private final String version;

    VersionInfoImpl(String name, String version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }
}
