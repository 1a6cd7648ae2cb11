/*
 * Tracks whether the menu is open. Each onClick flips that flag and mirrors it into the main
 * item's checked state, which swaps the main item's icon and title. Added items and the position
 * are only stored here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The call screen's folding action menu: a main item and the toggles added to it. A click opens or
 * closes it; the screen records the position (0 open, 4 closed) with it.
 */
public class ActionMenu {
    public final ActionMenuItem mainItem;
    public final List<ActionMenuItem> items = new ArrayList<>();
    public boolean open;
    public int position;

    public ActionMenu(ActionMenuItem mainItem) {
        this.mainItem = mainItem;
    }

    public void addItem(ActionMenuItem item) {
        items.add(item);
    }

    public boolean isOpen() {
        return open;
    }

    public void onClick() {
        open = !open;
        mainItem.setChecked(open);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
