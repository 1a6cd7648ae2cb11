/*
 * A view model for language settings. It holds two LiveData holders, one for the paged language
 * list and one for the result of a language update, and both are created only when first read.
 * loadLanguages and updateLanguage each subscribe to an ApiRepository call. Their consumers post
 * into those holders, and errors go to the matching holder through ErrorConsumer. Each
 * subscription is handed to BaseViewModel through addDisposable.
 */
package unnamed;

import android.app.Application;

import kotlin.LazyKt;
import kotlin.Lazy;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.response.LanguageInfo;

public final class LanguageViewModel extends BaseViewModel {
    public LanguageViewModel(Application application) {
        super(application);
        setRepository(BillingRepository.Companion.getInstance(application));
    }

    /**
     * Each Lazy runs LiveDataSupplier on the first getValue and then returns that cached value
     * every time after.
     */
    public final Lazy languageListLiveData$delegate = LazyKt.lazy(LiveDataSupplier.INSTANCE);
    public final Lazy updateLiveData$delegate = LazyKt.lazy(LiveDataSupplier.INSTANCE);

    /**
     * Static bridges that let the consumer classes call postSuccess and postLoading on this view
     * model.
     */
    public static final void access$postSuccess(LanguageViewModel viewModel, MutableLiveData data, Object value) {
        viewModel.postSuccess(data, value);
    }

    public final MutableLiveData<Resource2<PageResult<LanguageInfo>>> getLanguageListLiveData() {
        return (MutableLiveData) this.languageListLiveData$delegate.getValue();
    }

    public final MutableLiveData<Resource2<ActionResponse>> getUpdateLiveData() {
        return (MutableLiveData) this.updateLiveData$delegate.getValue();
    }

    public final void loadLanguages() {
        Disposable subscribe = ApiRepository.INSTANCE.getLanguageList().subscribe(new LanguageListConsumer(this), new ErrorConsumer(getLanguageListLiveData()));
        // Throws if subscribe returned null. The message string is only the text of the source
        // expression.
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.getLanguag\u2026er(languageListLiveData))");
        addDisposable(subscribe);
    }

    public static final void access$postLoading(LanguageViewModel viewModel, MutableLiveData data) {
        viewModel.postLoading(data);
    }

    public final void updateLanguage(String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // doOnSubscribe runs StateConsumer when the subscription starts, before any result
        // arrives. Success goes to UpdateValueObserver and failure to ErrorConsumer, which is
        // bound to updateLiveData.
        Disposable subscribe = ApiRepository.INSTANCE.updateLanguage(languageCode).doOnSubscribe(new StateConsumer<>(this)).subscribe(new UpdateValueObserver<>(this), new ErrorConsumer(getUpdateLiveData()));
        Intrinsics.checkNotNullExpressionValue(subscribe, "ApiRepository.updateLang\u2026Consumer(updateLiveData))");
        addDisposable(subscribe);
    }
}
