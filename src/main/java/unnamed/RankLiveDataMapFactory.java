/*
 * A stateless zero-argument Kotlin function shared as INSTANCE; invoke returns a new empty HashMap
 * on every call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

/**
 * Makes the view model's map of rank live data, one per rank type, on first use.
 */
public final class RankLiveDataMapFactory extends Lambda<Map> implements Function0<Map> {
    public static final RankLiveDataMapFactory INSTANCE = new RankLiveDataMapFactory();

    public RankLiveDataMapFactory() {
        // The 0 is the arity, matching invoke taking no arguments.
        super(0);
    }

    @Override
    public final Map invoke() {
        return new HashMap<>();
    }
}
