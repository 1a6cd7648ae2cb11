/*
 * Gives view-model screens a fixed setup order and a shared way to watch request results. The view
 * model lives in vm and is built on the first read of viewModel, then reused. viewsReady ties the
 * one-time view setup to the first setContentView, apart from onCreate. observe wires a Resource2
 * LiveData to a ResourceObserver, which drives the loading dialog and passes success data or the
 * failed resource to the callbacks.
 */
package unnamed

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Base screen with a view model: the layout is set and initView runs, then initData and
 * initAdapter, then observeData registers the observers. The view model is made on first use, by
 * createViewModel (ViewModelProvider over getViewModelClass unless a screen gives its own factory).
 */
abstract class BaseVmActivity<VM : ViewModel> : BaseActivity() {
    /**
     * Stays null until viewModel is first read; every later read returns this same instance.
     */
    private var vm: VM? = null
    /**
     * Set by the first setContentView, so a second call swaps the layout without running
     * setupToolbar and initView again.
     */
    private var viewsReady = false

    val viewModel: VM
        get() = vm ?: createViewModel().also { vm = it }

    abstract fun getViewModelClass(): Class<VM>

    open fun createViewModel(): VM = ViewModelProvider(this).get(getViewModelClass())

    open fun initView() {}

    override fun initData(bundle: Bundle?) {}

    open fun initAdapter(bundle: Bundle?) {}

    open fun observeData() {}

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        if (!viewsReady) {
            viewsReady = true
            setupToolbar()
            initView()
        }
    }

    /**
     * initAdapter and observeData run once per creation, after super.onCreate returns, with the
     * saved-state bundle, which is null on a fresh start.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initAdapter(bundle)
        observeData()
    }

    fun startLoading(tag: String?) = showLoading(tag)

    fun stopLoading(tag: String?) = hideLoading(tag)

    /** The default failure handler: shows the server's message. */
    open fun onError(resource: Resource2<*>) {
        // An empty or null message shows no toast and logs nothing.
        if (!TextUtils.isEmpty(resource.message)) {
            ToastUtil.showToast(resource.message)
            Logger.e("error", resource.message)
        }
    }

    /**
     * Observes a request's LiveData: loading shows the loading dialog (when showLoading), success
     * hands the data to success, failure hands the whole resource to error.
     */
    fun <T> observe(
        liveData: MutableLiveData<out Resource2<T>>,
        success: (T) -> Unit,
        error: (Resource2<T>) -> Unit = ResourceErrorReference(this) as (Resource2<T>) -> Unit,
        showLoading: Boolean = true
    ) {
        // This activity is the LifecycleOwner, so the observer follows its lifecycle; the default
        // error callback is a ResourceErrorReference on this activity.
        liveData.observe(this, ResourceObserver(this, showLoading, liveData, success, error))
    }
}
