package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the app's analytics-service tracker (registered with Analytics beside
 * AppEventsTracker): no analytics service can be had here, so events go to the Android log under
 * the tag "Analytics".
 */
public final class AnalyticsLifecycle implements EventTracker {
    private final Context context;
    private String userId;

    public AnalyticsLifecycle(Context context) {
        this.context = context;
    }

    @Override
    public void setUserId(String id) {
        userId = id;
    }

    @Override
    public void logEvent2(String name, Map<String, String> params) {
        Log.i("Analytics", name + " " + params + " user=" + userId);
    }
}
