/*
 * Builds intents that open MainActivity, each stamped with the builder's notify id under the
 * "notifiId" extra; setNotifyId returns the builder so it can be chained before buildMainIntent or
 * buildDefaultIntent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obnotro.pure.mvvm.main.MainActivity;

public class IntentBuilder {
    public int notifyId;
    public Context mContext;

    public IntentBuilder(Context mContext) {
        this.mContext = mContext;
    }

    public Intent buildDefaultIntent() {
        return buildMainIntent(0);
    }

    public Intent buildMainIntent(int position) {
        Intent intent = createIntent(this.mContext, MainActivity.class);
        // Position 0 is the default and adds nothing; for example buildMainIntent(2) replaces all
        // flags with the single value createIntent already added and puts position=2.
        if (position != 0) {
            intent.setFlags(268435456);
            intent.putExtra("position", position);
        }
        return intent;
    }

    public int getNotifyId() {
        return this.notifyId;
    }

    public IntentBuilder setNotifyId(int nofityId) {
        this.notifyId = nofityId;
        return this;
    }

    public Intent createIntent(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.addFlags(268435456);
        intent.putExtra("notifiId", getNotifyId());
        return intent;
    }
}
