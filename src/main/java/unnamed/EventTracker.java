/*
 * Two calls every tracker takes: the current user id, and a named event with string parameters.
 */
package unnamed;

import java.util.Map;

/**
 * An analytics back end that Analytics hands each event to (AppEventsTracker: the Facebook one).
 */
public interface EventTracker {
    void setUserId(String userId);

    void logEvent2(String eventName, Map<String, String> params);
}
