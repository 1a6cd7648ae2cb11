/*
 * Wraps a Context and a NotificationInfo. It exposes the notification's fields and chooses which
 * intent builder to use from the numeric id parsed out of the info's t field.
 */
package unnamed;

import android.content.Context;

import com.obnotro.pure.model.NotificationInfo;

public class NotificationInfo2 {
    public Context context;
    public NotificationInfo info;

    public NotificationInfo2(Context context, NotificationInfo notificationInfo) {
        this.context = context;
        this.info = notificationInfo;
    }

    public String getCustomAid() {
        NotificationInfo.Custom custom = info.custom;
        if (custom == null) {
            return null;
        }
        return custom.aid;
    }

    public String getTitle() {
        return info.title;
    }

    public String body() {
        return info.body;
    }

    public Context getContext() {
        return context;
    }

    /**
     * A t value that is null or not a number makes the parse throw NumberFormatException, which is
     * turned into -1.
     */
    public int getId() {
        try {
            return Integer.valueOf(info.t).intValue();
        } catch (NumberFormatException unused) {
            return -1;
        }
    }

    public NotificationInfo getInfo() {
        return info;
    }

    public NotificationIntent getIntent() {
        int id = getId();
        // Ids 3, 1010, 1001 and 1002 all lead to MessageNotificationIntent; 500 and 501 lead to
        // WalletRouter; 1000 leads to CustomNotificationIntent.
        if (id == 3 || id == 1010) {
            return new MessageNotificationIntent(context, info, getId());
        }
        if (id == 500 || id == 501) {
            return new WalletRouter(context, getId());
        }
        if (id == 1000) {
            return new CustomNotificationIntent(context, getId());
        }
        // Every other id falls through to PositionedIntentHelper with position 0, and that
        // includes the -1 returned for an unparsable t.
        if (id != 1001 && id != 1002) {
            return new PositionedIntentHelper(context, 0, getId());
        }
        return new MessageNotificationIntent(context, info, getId());
    }

    public String getIcon() {
        return info.icon;
    }

    public String tag() {
        // With no custom block there is no aid, so this returns null just as getCustomAid does.
        if (info.custom == null) {
            return null;
        }
        getId();
        return info.custom.aid;
    }
}
