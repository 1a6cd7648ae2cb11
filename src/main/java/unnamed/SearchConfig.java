package unnamed;

import java.util.Set;

public class SearchConfig {

    public final ParcelableModel2 source;
    public final Set<String> includedKeys;
    /**
     * This field has no getter, unlike the others, so callers read the public field.
     */
    public final Set<String> excludedKeys;

    public SearchConfig(ParcelableModel2 source, Set<String> includedKeys, Set<String> excludedKeys) {
        this.source = source;
        this.includedKeys = includedKeys;
        this.excludedKeys = excludedKeys;
    }

    public Set<String> getIncludedKeys() {
        return includedKeys;
    }

    public ParcelableModel2 getSource() {
        return source;
    }
}
