/*
 * Kotlin one-argument callback for PhotoActivity: invoke casts its argument to ActionResponse,
 * hides the activity's pay layout and loads the image at the activity's URL into its image view,
 * with a default portrait as fallback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.photo.PhotoActivity;

public final class PhotoDialogLambda extends Lambda implements Function1 {
    public final PhotoActivity activity;
    public PhotoDialogLambda(PhotoActivity activity) {
        super(1); this.activity = activity;
    }

    public final void showPhotoDialog(ActionResponse it) {
        ViewUtilsKt.setGone(PhotoActivity.access$getMPayLayout$p(activity));
        LoginManagerHolder.getInstance().loadImage(activity, new ImageRequest.ImageRequestBuilder()
                .setUrl(PhotoActivity.access$getMUrl$p(activity)).
                        setImageView(PhotoActivity.access$getMImageView$p(activity))
                .setFallbackResId(R.mipmap.base_pic_default_big_portrait)
                .setOverrideWidth(3)
                .build());
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an ActionResponse throws ClassCastException here.
        showPhotoDialog((ActionResponse) obj);
        return Unit.INSTANCE;
    }
}
