/*
 * Chooses and launches a dialog app call for some content. Subclasses supply an ordered list of
 * DialogFeature handlers and a base call, and the first handler whose mode matches and whose
 * canShow accepts the content builds the call. canShow and canShowWithMode only probe the
 * handlers, with strict set to false. show and showWithMode build the call through createAppCall
 * with strict set to true, then hand it to DialogPresenter, using the fragment wrapper when one is
 * set and the activity otherwise. Each constructor sets exactly one of activity and
 * fragmentWrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.facebook.FacebookException;

import java.util.Iterator;
import java.util.List;

public abstract class AppCallDialog<CONTENT, RESULT> implements DialogContract<CONTENT, RESULT> {
    /**
     * Sentinel compared by identity. Passing it as the mode accepts every feature's mode, and it
     * is also the mode a feature reports when it does not override getMode.
     */
    public static final Object DEFAULT_MODE = new Object();
    public final Activity activity;
    /**
     * Filled lazily by getHandlers from getOrderedDialogFeatures. Order matters, because the first
     * acceptable feature wins.
     */
    public List<AppCallDialog<CONTENT, RESULT>.DialogFeature> cachedFeatures;
    public final FragmentWrapper fragmentWrapper;
    public int requestCode;

    public abstract AppCallResult createBaseAppCall();

    public abstract List<DialogFeature> getOrderedDialogFeatures();

    public AppCallDialog(Activity activity, int requestCode) {
        Validate.notNull(activity, "activity");
        this.activity = activity;
        this.fragmentWrapper = null;
        this.requestCode = requestCode;
    }

    public AppCallDialog(FragmentWrapper fragmentWrapper, int requestCode) {
        Validate.notNull(fragmentWrapper, "fragmentWrapper");
        this.fragmentWrapper = fragmentWrapper;
        this.activity = null;
        this.requestCode = requestCode;
        // A detached fragment has no activity to present from or to return as context, so it is
        // rejected at construction.
        if (fragmentWrapper.getActivity() == null) {
            throw new IllegalArgumentException("Cannot use a fragment that is not attached to an activity");
        }
    }

    public boolean canShow(CONTENT content) {
        return canShowWithMode(content, DEFAULT_MODE);
    }

    public boolean canShowWithMode(CONTENT content, Object mode) {
        // With DEFAULT_MODE every feature qualifies; otherwise only features whose getMode equals
        // mode do. For example, a caller passing mode X skips every feature that keeps the default
        // getMode.
        boolean anyModeAllowed = mode == DEFAULT_MODE;
        for (DialogFeature feature : getHandlers()) {
            if ((anyModeAllowed || ImageLoaderUtils.areObjectsEqual(feature.getMode(), mode)) && feature.canShow(content, false)) {
                return true;
            }
        }
        return false;
    }

    public void show(CONTENT content) {
        showWithMode(content, DEFAULT_MODE);
    }

    public void showWithMode(CONTENT content, Object mode) {
        AppCallResult appCall = createAppCall(content, mode);
        if (appCall != null) {
            FragmentWrapper wrapper = this.fragmentWrapper;
            if (wrapper != null) {
                DialogPresenter.present(appCall, wrapper);
            } else {
                DialogPresenter.present(appCall, this.activity);
            }
        } else {
            // The message is always logged, but it is thrown only when debug is enabled; otherwise
            // nothing is shown.
            String msg = "No code path should ever result in a null appCall";
            Log.e("FacebookDialog", msg);
            if (AppContext.isDebugEnabled()) {
                throw new IllegalStateException(msg);
            }
        }
    }

    /**
     * The activity wins when set; for a fragment-based dialog the activity is looked up from the
     * wrapper on each call rather than stored.
     */
    public Activity getActivityContext() {
        Activity activity = this.activity;
        if (activity != null) {
            return activity;
        }
        FragmentWrapper wrapper = this.fragmentWrapper;
        if (wrapper != null) {
            return wrapper.getActivity();
        }
        return null;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    /**
     * Walks the handlers in order and stops at the first that matches the mode and passes the
     * strict canShow check. If that feature throws FacebookException, a base call set up as a
     * validation error is returned and later features are not tried. If none matches, a base call
     * set up as a cannot-show error is returned, so the result is never null.
     */
    public final AppCallResult createAppCall(CONTENT content, Object mode) {
        AppCallResult appCall;
        boolean anyModeAllowed = mode == DEFAULT_MODE;
        Iterator<DialogFeature> it = getHandlers().iterator();
        while (true) {
            if (!it.hasNext()) {
                appCall = null;
                break;
            }
            DialogFeature feature = it.next();
            if ((anyModeAllowed || ImageLoaderUtils.areObjectsEqual(feature.getMode(), mode)) && feature.canShow(content, true)) {
                try {
                    appCall = feature.createAppCall(content);
                    break;
                } catch (FacebookException fe) {
                    AppCallResult errorAppCall = createBaseAppCall();
                    DialogPresenter.setupAppCallForValidationError(errorAppCall, fe);
                    appCall = errorAppCall;
                    break;
                }
            }
        }
        if (appCall == null) {
            appCall = createBaseAppCall();
            DialogPresenter.setupAppCallForCannotShowError(appCall);
        }
        return appCall;
    }

    public final List<DialogFeature> getHandlers() {
        // While getOrderedDialogFeatures returns non-null, the subclass is asked only once per
        // instance.
        if (this.cachedFeatures == null) {
            this.cachedFeatures = getOrderedDialogFeatures();
        }
        return this.cachedFeatures;
    }

    /**
     * Tries the activity first, then the wrapper's native fragment, then its support fragment. If
     * none is available, nothing is started and a developer error is logged at Android's error
     * priority (6) instead of throwing.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        Activity activity = this.activity;
        String errorString = null;
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            FragmentWrapper wrapper = this.fragmentWrapper;
            if (wrapper == null) {
                errorString = "Failed to find Activity or Fragment to startActivityForResult ";
            } else if (wrapper.getNativeFragment() != null) {
                this.fragmentWrapper.getNativeFragment().startActivityForResult(intent, requestCode);
            } else if (this.fragmentWrapper.getSupportFragment() != null) {
                this.fragmentWrapper.getSupportFragment().startActivityForResult(intent, requestCode);
            } else {
                errorString = "Failed to find Activity or Fragment to startActivityForResult ";
            }
        }
        if (errorString != null) {
            Logger.log(LoggingBehavior.DEVELOPER_ERRORS, 6, getClass().getName(), errorString);
        }
    }

    /**
     * Handler for one way of showing content. canShow gets strict true when the call is about to
     * be built and false when the caller is only probing.
     */
    protected abstract class DialogFeature {
        public abstract boolean canShow(CONTENT content, boolean strict);

        public abstract AppCallResult createAppCall(CONTENT content);

        public DialogFeature() {
        }

        /**
         * With this default, a feature that does not override getMode is picked only when the
         * caller passes DEFAULT_MODE.
         */
        public Object getMode() {
            return AppCallDialog.DEFAULT_MODE;
        }
    }
}
