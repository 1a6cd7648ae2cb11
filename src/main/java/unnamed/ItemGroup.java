/*
 * Immutable group of formatted items split into three read-only lists, plus a title and subtitle.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ItemGroup extends BaseItem {
    public final List<FormattedItem> primaryItems;
    public final List<FormattedItem> secondaryItems;
    public final String subtitle;
    public final List<FormattedItem> tertiaryItems;
    public final String title;

    public ItemGroup(String key, List<FormattedItem> primaryItems2, List<FormattedItem> secondaryItems2, List<FormattedItem> tertiaryItems2, String title2, String subtitle2) {
        super(key, 0);
        // These lists wrap the caller's lists rather than copy them: later changes to the passed
        // lists show through, and a null list throws NullPointerException here.
        this.primaryItems = Collections.unmodifiableList(primaryItems2);
        this.secondaryItems = Collections.unmodifiableList(secondaryItems2);
        this.tertiaryItems = Collections.unmodifiableList(tertiaryItems2);
        this.title = title2;
        this.subtitle = subtitle2;
    }
}
