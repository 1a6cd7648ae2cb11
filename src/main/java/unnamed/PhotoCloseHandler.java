package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.photo.PhotoActivity;

public final class PhotoCloseHandler extends BaseLambda implements UnaryFunction {
    public final PhotoActivity this$0;

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return UnitValue.INSTANCE;
    }

    public PhotoCloseHandler(PhotoActivity photoActivity) {
        this.this$0 = photoActivity;
        super(1);
    }

    /**
     * Closes the photo screen for any clicked view.
     */
    public final void invoke(View view) {
        this.this$0.finish();
    }
}
