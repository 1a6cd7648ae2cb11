/*
 * Finds or attaches a headless ResultHolderFragment under a fixed tag, in a fragment's child
 * manager or an activity's support manager, so that repeated calls on one manager return the same
 * instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class EasyPhotosHelper {

  public static ResultHolderFragment forFragment(Fragment fragment) {
    return new EasyPhotosHelper().findOrAdd(fragment.getChildFragmentManager());
  }

  public static ResultHolderFragment forActivity(FragmentActivity activity) {
    return new EasyPhotosHelper().findOrAdd(activity.getSupportFragmentManager());
  }

  public final ResultHolderFragment findFragment(FragmentManager manager) {
    return (ResultHolderFragment) manager.findFragmentByTag("com.huantansheng.easyphotos");
  }

  public final ResultHolderFragment findOrAdd(FragmentManager manager) {
    ResultHolderFragment fragment = findFragment(manager);
    if (fragment == null) {
      fragment = new ResultHolderFragment();
      manager.beginTransaction()
          .add(fragment, "com.huantansheng.easyphotos")
          .commitAllowingStateLoss();
      // Running the pending transaction at once puts the fragment in place now, so a later
      // findFragment on the same manager finds it instead of adding a second one.
      manager.executePendingTransactions();
    }
    return fragment;
  }
}
