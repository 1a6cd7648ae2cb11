/*
 * get builds a tag from the StatusBarConfig class name plus the activity's identity hash. A
 * FragmentActivity is looked up through its support manager and any other activity through its
 * platform manager. Because commitAllowingStateLoss applies an add later, a newly added fragment
 * is also held in a pending map keyed by its manager. A second lookup before the add lands reuses
 * that fragment instead of adding a duplicate. A message sent to the main-looper handler drops the
 * pending entry when the queue reaches it.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one headless fragment per fragment manager to host a StatusBarConfig, covering both
 * platform and support managers.
 */
public class FragmentRetriever implements Handler.Callback {

    /**
     * The appended identity hash makes one tag per activity instance, so two live activities never
     * share a fragment.
     */
    public String mTag = StatusBarConfig.class.getName();
    /**
     * Pending entries are found by manager alone, not by tag, and stay only until the what=1 or
     * what=2 message is handled.
     */
    public final Map<FragmentManager, RequestManagerFragment2> pendingFragments = new HashMap<>();
    public final Map<androidx.fragment.app.FragmentManager, SupportRequestManagerFragment> pendingSupportFragments = new HashMap<>();
    /**
     * Built on the main looper with this object as callback, so handleMessage, and every
     * pending-map removal it makes, runs on the main thread.
     */
    public Handler mHandler;

    private static class SingletonHolder {
        /**
         * Holder-class initialization creates the instance on the first getInstance call and only
         * once.
         */
        public static final FragmentRetriever INSTANCE = new FragmentRetriever();
    }

    public static <T> void checkNotNull(@Nullable T t, @NonNull String str) {
        if (t == null) {
            throw new NullPointerException(str);
        }
    }

    public static FragmentRetriever getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public FragmentRetriever() {
        this.mHandler = new Handler(Looper.getMainLooper(), this);
    }

    public StatusBarConfig get(Activity activity) {
        checkNotNull(activity, "activity is null");
        String sb = mTag + System.identityHashCode(activity);
        if (activity instanceof FragmentActivity) {
            return findFragment(((FragmentActivity) activity).getSupportFragmentManager(), sb).get(activity);
        }
        return findFragment(activity.getFragmentManager(), sb).get(activity);
    }

    @Override
    public boolean handleMessage(Message message) {
        // what=1 clears a platform entry and what=2 a support entry; any other code returns false,
        // so the Handler's own handleMessage still runs.
        int i = message.what;
        boolean z = true;
        if (i == 1) {
            this.pendingFragments.remove((FragmentManager) message.obj);
        } else if (i != 2) {
            z = false;
        } else {
            this.pendingSupportFragments.remove((androidx.fragment.app.FragmentManager) message.obj);
        }
        return z;
    }

    public final RequestManagerFragment2 findFragment(FragmentManager fragmentManager, String str) {
        return findOrCreateFragment(fragmentManager, str, false);
    }

    /**
     * With z false it returns the tagged fragment, else the pending one, else a newly added one;
     * with z true it never creates, removes whichever it finds and returns null.
     */
    public final RequestManagerFragment2 findOrCreateFragment(FragmentManager fragmentManager, String str, boolean z) {
        // A different fragment type under this tag would make the cast throw ClassCastException.
        RequestManagerFragment2 requestManagerFragment = (RequestManagerFragment2) fragmentManager.findFragmentByTag(str);
        if (requestManagerFragment == null) {
            requestManagerFragment = this.pendingFragments.get(fragmentManager);
            if (requestManagerFragment == null) {
                if (z) {
                    return null;
                }
                requestManagerFragment = new RequestManagerFragment2();
                this.pendingFragments.put(fragmentManager, requestManagerFragment);
                fragmentManager.beginTransaction().add(requestManagerFragment, str).commitAllowingStateLoss();
                // The what=1 message is queued right after the commit is scheduled.
                this.mHandler.obtainMessage(1, fragmentManager).sendToTarget();
            }
        }
        if (z) {
            fragmentManager.beginTransaction().remove(requestManagerFragment).commitAllowingStateLoss();
            return null;
        }
        return requestManagerFragment;
    }

    public final SupportRequestManagerFragment findFragment(androidx.fragment.app.FragmentManager fragmentManager, String str) {
        return findOrCreateFragment(fragmentManager, str, false);
    }

    /**
     * Works like the platform version, but uses support fragments, the support pending map and
     * message code 2.
     */
    public final SupportRequestManagerFragment findOrCreateFragment(androidx.fragment.app.FragmentManager fragmentManager, String str, boolean z) {
        SupportRequestManagerFragment supportRequestManagerFragment = (SupportRequestManagerFragment) fragmentManager.findFragmentByTag(str);
        if (supportRequestManagerFragment == null) {
            supportRequestManagerFragment = this.pendingSupportFragments.get(fragmentManager);
            if (supportRequestManagerFragment == null) {
                if (z) {
                    return null;
                }
                supportRequestManagerFragment = new SupportRequestManagerFragment();
                this.pendingSupportFragments.put(fragmentManager, supportRequestManagerFragment);
                fragmentManager.beginTransaction().add(supportRequestManagerFragment, str).commitAllowingStateLoss();
                this.mHandler.obtainMessage(2, fragmentManager).sendToTarget();
            }
        }
        if (z) {
            fragmentManager.beginTransaction().remove(supportRequestManagerFragment).commitAllowingStateLoss();
            return null;
        }
        return supportRequestManagerFragment;
    }
}
