/*
 * Fragment base that builds its ViewModel from the class a subclass names, then runs the subclass
 * setup hooks in a fixed order. Loading indicators go to the host activity when it is a
 * BaseActivity and are ignored otherwise. fetchData connects a LiveData of Resource2 results to
 * success and error callbacks. The static WithDefaults methods fill in omitted arguments from a
 * bit mask.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

public abstract class BaseMvvmFragment<T extends ViewModel> extends BaseFragment {
    /**
     * Cleared when the view is destroyed; a null map is tolerated.
     */
    public HashMap viewCache;
    public T viewModel;

    public void showLoading(String message) {
        BaseActivity it;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            it = (BaseActivity)activity;
        } else
            it = null;
        if (it != null)
            it.showLoading(message);
    }

    public void hideLoading(String message) {
        BaseActivity it;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            it = (BaseActivity)activity;
        } else
            it = null;
        if (it != null)
            it.hideLoading(message);
    }

    /**
     * Throws if read before initData has assigned the view model, so hooks reached from initData
     * are the earliest callers that can use it.
     */
    public final T getViewModel() {
        T view = this.viewModel;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    public abstract void initData2(Bundle bundle);

    @Override
    public void initData(Bundle bundle) {
        // The view model is created first so that initView, initData2 and initListener, run in
        // that order, can all read it.
        this.viewModel = createViewModel(getViewModelClass());
        initView();
        initData2(bundle);
        initListener();
    }

    public abstract void initListener();

    public abstract void initView();

    public final <V> void handleError(Resource2<V> resource) {
        Intrinsics.checkNotNullParameter(resource, "resource");
        // Empty or null messages are ignored; any other message is both shown as a toast and
        // logged.
        if (!TextUtils.isEmpty(resource.getMessage())) {
            ToastUtil.showToast(resource.getMessage());
            Logger.e("error", resource.getMessage());
        }
    }

    public final T createViewModel(Class<T> cls) {
        // A ViewModelProvider scoped to this fragment returns the same instance for the same class
        // until the fragment's store is cleared.
        ViewModel viewModel = new ViewModelProvider(this).get(cls);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).get(modelClass)");
        return (T) viewModel;
    }

    public abstract Class<T> getViewModelClass();

    public static void showLoadingWithDefaults(BaseMvvmFragment baseMvvmFragment, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showLoading");
        }
        // Bit 1 of the mask means the caller omitted the message, which then defaults to null; a
        // non-null last argument is rejected.
        if ((i & 1) != 0) {
            str = null;
        }
        baseMvvmFragment.showLoading(str);
    }

    public static void fetchDataWithDefaults(BaseMvvmFragment baseMvvmFragment, MutableLiveData mutableLiveData, Function1 function1, Function1 function12, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fetchData");
        }
        // Each mask bit selects a default: 2 for success, 4 for error and 8 for the flag, which
        // then becomes true; for example i = 12 keeps the given success callback but uses
        // ErrorHandler and true.
        if ((i & 2) != 0) {
            function1 = EmptyCallback.INSTANCE;
        }
        if ((i & 4) != 0) {
            function12 = new ErrorHandler(baseMvvmFragment);
        }
        boolean z2 = true;
        if (!((i & 8) != 0))
            z2 = z;
        baseMvvmFragment.fetchData(mutableLiveData, function1, function12, z2);
    }

    public final <V> void fetchData(MutableLiveData<Resource2<V>> mutableLiveData, Function1<? super V, VoidResult> function1, Function1<? super Resource2<V>, VoidResult> function12, boolean z) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "liveData");
        Intrinsics.checkNotNullParameter(function1, "success");
        Intrinsics.checkNotNullParameter(function12, "error");
        // Observation is tied to the view lifecycle, so this must be called after the view exists,
        // and LiveData drops the observer when that view is destroyed.
        mutableLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver(this, z, mutableLiveData, function1, function12));
    }

    public static void hideLoadingWithDefaults(BaseMvvmFragment baseMvvmFragment, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hideLoading");
        }
        if ((i & 1) != 0) {
            str = null;
        }
        baseMvvmFragment.hideLoading(str);
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown so cached view references are not held past the
        // view's lifetime.
        clearViews();
    }
}
