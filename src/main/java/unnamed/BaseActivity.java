/*
 * Base screen that subclasses build on. onCreate applies the app locale, inflates the layout from
 * getLayoutId, wires the toolbar and its title view, calls initData, then registers on the default
 * EventBus until onDestroy unregisters it. Titles set through setTitle go to a TextView inside the
 * toolbar instead of the action bar title. Two bus events can end a session: one shows a
 * forced-offline dialog in MainActivity and finishes other screens; the other logs out once from
 * the main, splash or login screen and finishes the rest.
 */
package unnamed;

import com.obnotro.pure.R;

import org.greenrobot.eventbus.Subscribe;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.splash.SplashActivity;

import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Found by setupToolbar; stays null when the layout has no such view, and every title setter
     * then does nothing.
     */
    public TextView titleView;

    public Toolbar mToolbar;

    /**
     * Holds the dialog made by showLoading, or the DialogFragment that hideLoading found under
     * this activity's tag, else null.
     */
    public DialogFragment loadingDialog;

    /**
     * Set once the logout event has started a logout; it is never cleared here, so repeat events
     * on this instance are ignored.
     */
    public boolean loggingOut;

    /**
     * Keeps showErrorDialog from stacking dialogs; it is set to true just before the dialog is
     * built and cleared from outside through access$setErrorDialogShowing$p.
     */
    public boolean errorDialogShowing;

    /**
     * Looks up the fragment tagged with getLocalClassName() and dismisses it only if it is a
     * DialogFragment; if no such fragment exists nothing happens.
     */
    public void hideLoading(String str) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getLocalClassName());
        this.loadingDialog = (DialogFragment) (!(fragment instanceof DialogFragment) ? null : fragment);
        DialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Called from onCreate after the layout and toolbar are in place, with the same saved-state
     * bundle, which may be null.
     */
    public abstract void initData(Bundle bundle);

    /**
     * Layout resource passed to setContentView during onCreate, before setupToolbar looks up its
     * views.
     */
    public abstract int getLayoutId();

    // Runs the push token deletion on the IO dispatcher; hands back the suspension marker while suspended.
    public final Object deletePushToken(Continuation<? super kotlin.Unit> continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new DeletePushTokenBlock(), continuation);
        if (result == CoroutineIntrinsics.getCoroutineSuspended()) {
            return result;
        }
        // Reached when withContext finished without suspending; its value is dropped and Unit is
        // returned.
        return kotlin.Unit.INSTANCE;
    }

    public final void showErrorDialog() {
        try {
            // An earlier dialog that is still marked as showing makes this call a no-op.
            if (this.errorDialogShowing) {
                return;
            }
            this.errorDialogShowing = true;
            DialogHelper.showSimpleChoiceDialog(this, new DialogInterface.OnClickListener[]{new DialogClickListener2(this)}, new String[]{getResources().getString(android.R.string.ok)}, getString(2131821322), getString(2131821321));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a single OK button with an empty title and the given text as the message; if building
     * the dialog throws, the screen finishes instead.
     */
    public final void showForcedOfflineDialog(String str) {
        Analytics.getInstance().trackEvent("main_foreced_offline");
        try {
            DialogHelper.showSimpleChoiceDialog(this, new DialogInterface.OnClickListener[]{new OfflineClickListener(this)}, new String[]{getResources().getString(android.R.string.ok)}, "", str);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Default-argument entry point: bit 0 of the mask picks the default, so i = 1 calls
     * showLoading(null) and i = 0 passes str through; a non-null obj always throws.
     */
    public static void showLoading$default(BaseActivity baseActivity, String str, int i, Object obj) {
        if (obj == null) {
            baseActivity.showLoading((i & 1) != 0 ? null : str);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
    }

    public final void logout() {
        // A new task: the signed-out user's screens (Main under Settings) close, as a forced logout's do.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    /**
     * Same mask rule as showLoading$default: i = 1 calls hideLoading(null), i = 0 forwards str.
     */
    public static void hideLoading$default(BaseActivity baseActivity, String str, int i, Object obj) {
        if (obj == null) {
            baseActivity.hideLoading((i & 1) != 0 ? null : str);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideLoading");
    }

    /**
     * Writes to the custom title view rather than the framework title.
     */
    @Override
    public void setTitle(CharSequence charSequence) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(charSequence);
        }
    }

    /**
     * Must run after setContentView, since both views are looked up in the inflated layout.
     */
    public final void setupToolbar() {
        this.mToolbar = (Toolbar) findViewById(R.id.toolbar);
        this.titleView = (TextView) findViewById(R.id.tool_bar_tv_title);
        Toolbar toolbar = this.mToolbar;
        if (toolbar != null) {
            ActionBar supportActionBar;
            if ((Object) toolbar instanceof String) {
                if (((CharSequence) toolbar).length() == 0) {
                    return;
                }
                setSupportActionBar(this.mToolbar);
                supportActionBar = getSupportActionBar();
                if (supportActionBar == null) {
                    return;
                }
            } else if (toolbar instanceof Collection) {
                if (((Collection) toolbar).isEmpty()) {
                    return;
                }
                setSupportActionBar(this.mToolbar);
                supportActionBar = getSupportActionBar();
                if (supportActionBar == null) {
                    return;
                }
            } else if (toolbar instanceof Map) {
                if (((Map) toolbar).isEmpty()) {
                    return;
                }
                setSupportActionBar(this.mToolbar);
                supportActionBar = getSupportActionBar();
                if (supportActionBar == null) {
                    return;
                }
            } else {
                setSupportActionBar(toolbar);
                supportActionBar = getSupportActionBar();
                if (supportActionBar == null) {
                    return;
                }
            }
            // The built-in action bar title is turned off so that only titleView shows the title.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public void setTitle(int i) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setText(i);
        }
    }

    @Override
    public void setTitleColor(@ColorRes int color) {
        TextView textView = this.titleView;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(this, color));
        }
    }

    /**
     * With bit 0 of i2 set, the given color is replaced by a fixed default resource; otherwise i
     * is used as passed.
     */
    public static void showArrowBackIcon$default(BaseActivity baseActivity, int i, int i2, Object obj) {
        if (obj == null) {
            if ((i2 & 1) != 0) {
                i = 2131099690;
            }
            baseActivity.showArrowBackIcon(i);
            return;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showArrowBackIcon");
    }

    /**
     * Stores the dialog returned by DialogHelper.createLoadingDialog in loadingDialog, replacing
     * whatever the fragment lookup just assigned.
     */
    public void showLoading(String str) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(getLocalClassName());
        this.loadingDialog = (DialogFragment) (!(fragment instanceof DialogFragment) ? null : fragment);
        this.loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applied before setContentView so that the layout's strings are resolved in the app
        // locale.
        LocaleUtils2.setAppLocale(this);
        Logger.d("Lifecycle", getClass().getSimpleName() + " onCreate");
        // Hook for subclasses that runs before the layout is inflated; empty by default.
        onPreCreate();
        setContentView(getLayoutId());
        setupToolbar();
        initData(bundle);
        // Registration comes last, so bus events are not delivered while initData runs; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    public void onPreCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("Lifecycle", getClass().getSimpleName() + " onDestroy");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread: MainActivity shows the event's message in the forced-offline
     * dialog, and every other screen simply finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageHolder2 event) {
        if (this instanceof MainActivity) {
            String msg = event.msg;
            showForcedOfflineDialog(msg);
            return;
        }
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The matching item closes the screen; super still receives the item, and its result is
        // returned either way.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d("Lifecycle", getClass().getSimpleName() + " onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.d("Lifecycle", getClass().getSimpleName() + " onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d("Lifecycle", getClass().getSimpleName() + " onStop");
    }

    /**
     * Each step reads the support action bar again and skips that step when there is none, for
     * example when setupToolbar found no toolbar.
     */
    public final void showArrowBackIcon(@ColorRes int i) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            // The up arrow is tinted with the given color resource.
            supportActionBar3.setHomeAsUpIndicator(DrawableUtils.getTintedBackDrawable(this, i));
        }
    }

    /**
     * Main, splash and login screens log out the IM session and AppState, then run LogoutCoroutine
     * in lifecycleScope, which is cancelled if the activity is destroyed; any other screen
     * finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyPlaceholder httpStausMessage) {
        if ((this instanceof MainActivity) || (this instanceof SplashActivity) || (this instanceof LoginActivity)) {
            // Only the first event while logged in acts; later ones, or a user already logged out,
            // do nothing.
            if (!this.loggingOut && AppState.INSTANCE.isLoggedIn()) {
                this.loggingOut = true;
                ImManager.getInstance().logout();
                AppState.INSTANCE.logout();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(this, null));
                return;
            }
            return;
        }
        finish();
    }

    /**
     * Static forwarders that take the activity as an argument, so other classes can call logout,
     * show the error dialog or set its flag.
     */
    public static final void access$logout(BaseActivity baseActivity) {
        baseActivity.logout();
    }

    public static final void access$showErrorDialog(BaseActivity baseActivity) {
        baseActivity.showErrorDialog();
    }

    public static final void access$setErrorDialogShowing$p(BaseActivity baseActivity, boolean z) {
        baseActivity.errorDialogShowing = z;
    }
}
