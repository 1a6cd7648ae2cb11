/*
 * Builds a QBadgeView and binds it to the target view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import q.rorbin.badgeview.QBadgeView;

/** Makes the unread-count badge that sits on a view (a message row, the Me page's entries). */
public final class BadgeFactory {
    /** Every caller passes null as the third argument (no options). */
    public static QBadgeView createBadge(Context context, View target, Object options) {
        // bindTarget is declared to return the library's Badge interface, which is why the result
        // is cast.
        return (QBadgeView) new QBadgeView(context).bindTarget(target);
    }
}
