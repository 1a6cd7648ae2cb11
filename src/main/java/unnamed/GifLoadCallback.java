/*
 * Handles a Retrofit response holding animated image bytes: it decodes the body stream into a
 * FrameSequenceDrawable, shows it on the image view, and keeps it as the animated view's current
 * drawable.
 */
package unnamed;

import android.support.rastermill.FrameSequenceDrawable;
import android.widget.ImageView;

import com.obnotro.pure.widgets.AnimatedImageView;

import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GifLoadCallback implements Callback<ResponseBody> {
    public final ImageView imageView;
    public final AnimatedImageView view;

    public GifLoadCallback(AnimatedImageView animatedImageView, ImageView imageView) {
        this.view = animatedImageView;
        this.imageView = imageView;
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        // A failed call is only logged, so the image view keeps whatever it showed before.
        Logger.e(th);
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Unsuccessful responses carry no body
        ResponseBody body = response.body();
        if (body == null) {
            return;
        }
        InputStream byteStream = body.byteStream();
        FrameSequenceDrawable frameSequenceDrawable = new FrameSequenceDrawable(byteStream);
        // The loop count and finish listener are copied from the owning AnimatedImageView, so
        // every decoded animation follows that view's settings.
        frameSequenceDrawable.setLoopCount(AnimatedImageView.getLoopCount(this.view));
        frameSequenceDrawable.setOnFinishedListener(AnimatedImageView.getOnFinishedListener(this.view));
        this.imageView.setImageDrawable(frameSequenceDrawable);
        // The previous drawable is destroyed only after the new one is on screen, so the image
        // view never points at a destroyed drawable.
        if (AnimatedImageView.getCurrentDrawable(this.view) != null) {
            AnimatedImageView.getCurrentDrawable(this.view).destroy();
        }
        // The new drawable is stored last so that the next response can destroy it in turn.
        AnimatedImageView.setCurrentDrawable(this.view, frameSequenceDrawable);
    }
}
