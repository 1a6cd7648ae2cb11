/*
 * Holds an AccessToken with sets of included and excluded keys, stored as passed. Getters exist
 * for the token and the included keys, and the excluded keys are reachable only through the public
 * field.
 */
package unnamed;

import com.facebook.AccessToken;

import java.util.Set;

public class SearchConfig {

    public final AccessToken source;
    public final Set<String> includedKeys;
    public final Set<String> excludedKeys;

    public SearchConfig(AccessToken source, Set<String> includedKeys, Set<String> excludedKeys) {
        this.source = source;
        this.includedKeys = includedKeys;
        this.excludedKeys = excludedKeys;
    }

    public Set<String> getIncludedKeys() {
        return includedKeys;
    }

    public AccessToken getSource() {
        return source;
    }
}
