/*
 * Single-argument callback for PhotoActivity that takes a BannerListBean, stores it on the
 * activity and then binds it there.
 */
package unnamed;

import kotlin.Unit;

import com.obnotro.pure.model.BannerListBean;
import com.obnotro.pure.mvvm.photo.PhotoActivity;
import kotlin.jvm.internal.Lambda;

public final class PhotoBannerCallback extends Lambda
		implements Function1 {
	public final PhotoActivity activity;

	public PhotoBannerCallback(PhotoActivity activity) {
		super(1);
		this.activity = activity;
	}

	public final void handleBanners(BannerListBean it) {
		Intrinsics.checkNotNullParameter(it, "it");
		PhotoActivity.access$setBanner$p(this.activity, it);
		PhotoActivity.access$bindBanner(this.activity, it);
	}

	@Override
	public Object invoke(Object arg) {
		this.handleBanners((BannerListBean) arg);
		return Unit.INSTANCE;
	}
}
