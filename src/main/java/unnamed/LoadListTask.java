/*
 * Loads the list stored under PrefKeys.listKey using the application context, falls back to the
 * defaults for that key when the stored list is empty, and saves whichever list was chosen.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class LoadListTask implements Runnable {
    public final ListOwner owner;

    public LoadListTask(ListOwner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Context context = AppContext.getApplicationContext();
        ArrayList<String> list = ListStore.loadList(context, PrefKeys.listKey);
        if (list.isEmpty()) {
            list = ListStore.loadDefaults(context, PrefKeys.listKey);
        }
        PrefKeys.saveList(context, list);
    }
}
