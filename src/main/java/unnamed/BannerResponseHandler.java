/*
 * Kotlin one-argument function object that takes a loaded banner list and hands it, with the held
 * activity host, to the static ActivityHost.bindBanners.
 */
package unnamed;

import kotlin.Unit;



import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.ListBannerResponse;

public final class BannerResponseHandler extends Lambda implements Function1 {
    public final ActivityHost host;

    public BannerResponseHandler(ActivityHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // The untyped argument is cast to ListBannerResponse, and Unit is returned after binding.
        this.onBannerLoaded((ListBannerResponse) o);
        return Unit.INSTANCE;
    }

    public final void onBannerLoaded(ListBannerResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ActivityHost.bindBanners(this.host, it);
    }
}
