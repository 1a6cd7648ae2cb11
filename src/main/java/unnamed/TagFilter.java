/*
 * Decides whether a log tag is enabled: true for every tag while allTagsEnabled is set, otherwise
 * only when the tag equals an entry of enabledTags; a null or empty array enables nothing.
 */
package unnamed;

public final class TagFilter {
    public static volatile boolean allTagsEnabled = false;
    public static volatile String[] enabledTags = null;

    public static boolean isTagEnabled(String tag) {
        boolean enabled = allTagsEnabled;
        if (!enabled) {
            // The volatile array is read once into a local, so one call scans a single array even
            // if another thread replaces it meanwhile.
            String[] enabledTags = TagFilter.enabledTags;
            if (enabledTags != null && enabledTags.length != 0) {
                int N = enabledTags.length;
                for (int i = 0; i < N; i++) {
                    if (enabledTags[i].equals(tag)) {
                        enabled = true;
                    }
                }
            }
        }
        return enabled;
    }
}
