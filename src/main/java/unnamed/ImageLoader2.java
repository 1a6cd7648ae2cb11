/*
 * Implements ImageLoader on top of Glide. loadImage first drops the request if its Context is null
 * or a destroyed or finishing Activity. It then turns the ImageRequest's flags into Glide options
 * through buildRequestOptions and may add a spinning progress placeholder. Finally it picks one of
 * three load paths: bitmap, GIF or cross-faded drawable. The image model is always the request's
 * URL, supplied by getModel.
 */
package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.obnotro.pure.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

public class ImageLoader2 implements ImageLoader {

    /**
     * 判断 context 是否还存活
     */
    public static boolean isContextAlive(Context context) {
        if (null == context) {
            return false;
        }
        // Only an Activity can be judged dead here; any other non-null Context, such as an
        // application context, counts as alive.
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                return false;
            } else if (activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void loadImage(Context context, ImageRequest request) {
        // Glide rejects loads tied to a destroyed Activity, so the request is dropped here without
        // any callback.
        if (!isContextAlive(context)) {
            return;
        }

        GlideRequestOptions requestOptions = buildRequestOptions(request);
        // The spinner placeholder appears only when no fallback resource is set and animation is
        // requested. It is added after buildRequestOptions, so it goes on top of those options.
        if (request.getFallbackResId() == 0 && request.isAnimate()) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.setColorSchemeColors(ContextCompat.getColor(context, R.color.color_cccccc));
            circularProgressDrawable.start();
            requestOptions = (GlideRequestOptions) requestOptions.placeholder(circularProgressDrawable);
        }

        Object source = getModel(request);
        // The three branches are exclusive, and isNoTransform (or a bitmap target) wins over
        // isIgnoreCache. Each branch loads into a different target: getTarget, getThumbnail or
        // getImageView; without a target, the first loads into getImageView.
        if (request.isNoTransform() || request.getTarget() != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(source)
                    .apply(requestOptions)
                    .into(request.getTarget() != null ? request.getTarget() : new BitmapImageViewTarget(request.getImageView()));
        } else if (request.isIgnoreCache()) {
            Glide.with(context)
                    .asGif()
                    .load(source)
                    .apply(requestOptions)
                    .into((Target) request.getThumbnail());
        } else {
            DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
            builder.setCrossFadeEnabled(true);
            DrawableCrossFadeFactory factory = builder.build();

            RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                    .load(source)
                    .apply(requestOptions);
            // The cross-fade factory is built on every call but attached only when isAnimate is
            // true.
            if (request.isAnimate()) {
                requestBuilder = requestBuilder.transition(DrawableTransitionOptions.with(factory));
            }

            // The value from getTransition is registered as the Glide request listener for this
            // drawable load.
            requestBuilder.listener(request.getTransition())
                    .into(request.getImageView());
        }
    }

    public final Object getModel(ImageRequest request) {
        return request.getUrl();
    }

    /**
     * Options are applied in a fixed order: fallback and error resources, crops, memory-cache
     * skip, size override, corner transforms, default error image, rounded corners, then disk
     * cache strategy.
     */
    public final GlideRequestOptions buildRequestOptions(ImageRequest request) {
        GlideRequestOptions requestOptions = (GlideRequestOptions) new GlideRequestOptions()
                .fallback(request.getFallbackResId())
                .error(request.getErrorResId());


        if (request.isCenterCrop()) {
            requestOptions = (GlideRequestOptions) requestOptions.centerCrop();
        }
        if (request.isCircleCrop()) {
            requestOptions = (GlideRequestOptions) requestOptions.circleCrop();
        }

        if (request.isSkipMemoryCache()) {
            requestOptions = (GlideRequestOptions) requestOptions.skipMemoryCache(true);
        }

        // Both values must be non-zero. getPlaceholderResId supplies the first override argument
        // and getHeight the second.
        if (request.getHeight() != 0 && request.getPlaceholderResId() != 0) {
            requestOptions = (GlideRequestOptions) requestOptions.override(request.getPlaceholderResId(), request.getHeight());
        }
        // Radius 0 gives square corners. Otherwise the radius is paired with getOverrideHeight.
        if (request.isCrossFade()) {
            if (request.getRadius() == 0) {
                requestOptions = (GlideRequestOptions) requestOptions.transform(new ImageTransforms(0, 0));
            } else {
                requestOptions = (GlideRequestOptions) requestOptions.transform(new ImageTransforms(request.getRadius(), request.getOverrideHeight()));
            }
        }

        // When no error resource was given, the error(0) set above is replaced. The centre-cropped
        // case gets default_ic_head, and every other case gets default_ic_head_square.
        if (request.getErrorResId() == 0) {
            if (request.isCenterCrop()) {
                requestOptions = (GlideRequestOptions) requestOptions.error(R.drawable.default_ic_head);
            } else {
                requestOptions = (GlideRequestOptions) requestOptions.error(R.drawable.default_ic_head_square);
            }
        }


        // MultiTransformation applies CenterCropTransformation first, then ImageTransforms built
        // from getCornerRadius and 0.
        if (request.isRoundedCorners()) {
            requestOptions =
                    (GlideRequestOptions)
                            requestOptions.transform(
                                    new MultiTransformation(new CenterCropTransformation(),
                                            new ImageTransforms(request.getCornerRadius(), 0)));
        }

        DiskCacheStrategy cacheStrategy;
        // getOverrideWidth selects the disk cache strategy: 1 gives NONE, 3 ALL, 4 DATA and 5
        // AUTOMATIC. 2 and any other value, including an unset 0, fall through to RESOURCE.
        switch (request.getOverrideWidth()) {
            case 1:
                cacheStrategy = DiskCacheStrategy.NONE;
                break;
            case 2:
            default:
                cacheStrategy = DiskCacheStrategy.RESOURCE;
                break;
            case 3:
                cacheStrategy = DiskCacheStrategy.ALL;
                break;
            case 4:
                cacheStrategy = DiskCacheStrategy.DATA;
                break;
            case 5:
                cacheStrategy = DiskCacheStrategy.AUTOMATIC;
                break;
        }
        return (GlideRequestOptions) requestOptions.diskCacheStrategy(cacheStrategy);
    }
}
