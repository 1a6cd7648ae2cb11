/*
 * Stand-in for QBadgeView's Badge (q.rorbin.badgeview), which no registry here serves: a number badge bound to
 * a target view.
 */
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    /** Puts the badge over target's top end corner. */
    Badge bindTarget(View target);

    /** A positive number shows it (over 99 as "99+"), 0 hides the badge, a negative number shows a dot. */
    Badge setBadgeNumber(int number);

    int getBadgeNumber();
}
