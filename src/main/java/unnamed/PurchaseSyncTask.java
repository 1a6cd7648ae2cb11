/*
 * Runnable that re-saves purchase data read from PURCHASE_PREFS. It copies the SKU list, then
 * stores the loaded purchase states with an empty extras map. Next it loads the expired SKUs and
 * stores each one as EXPIRE. Any integer codes gathered in hashSet during that load are attached
 * under "error_code".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PurchaseSyncTask implements Runnable {
  public final PurchaseSyncManager owner;

  public PurchaseSyncTask(PurchaseSyncManager manager) {
    this.owner = manager;
  }

  @Override
  public void run() {
    Context applicationContext = AppContext.getApplicationContext();
    PrefKeys.saveSkuList(applicationContext, ListStore.loadSkuList(applicationContext, PrefKeys.PURCHASE_PREFS));
    Map<String, ActionType> ActionTypeStringMap = ListStore.loadPurchaseStates(applicationContext, PrefKeys.PURCHASE_PREFS);
    PrefKeys.savePurchaseStates(applicationContext, ActionTypeStringMap, new HashMap());
    Set<Integer> hashSet = new HashSet<>();
    // The same map object is reused: it is cleared after the first save and refilled with the
    // expired SKUs.
    ActionTypeStringMap.clear();
    Iterator<String> it = ListStore.loadExpiredSkus(applicationContext, PrefKeys.PURCHASE_PREFS, hashSet).iterator();
    while (it.hasNext()) {
      ActionTypeStringMap.put(it.next(), ActionType.EXPIRE);
    }
    Map<String, String> hashMap = new HashMap<>();
    if (!hashSet.isEmpty()) {
      // Codes are joined with commas, e.g. {3, 7} becomes "3,7" in the set's iteration order. When
      // no codes were collected, the extras map stays empty.
      hashMap.put("error_code", TextUtils.join(",", hashSet));
    }
    PrefKeys.savePurchaseStates(applicationContext, ActionTypeStringMap, hashMap);
  }
}
