/*
 * Shows an arbitrary view as a popup layer by borrowing a Toast's internal presenter through
 * reflection. setView attaches the view, then patchWindowParams reads the Toast's private mTN
 * object, caches its show and hide methods, rewrites its window layout parameters with the stored
 * size and points its mNextView at the view. init and dismiss then invoke the cached methods
 * directly. setSize must come before setView, because the size is copied into the parameters only
 * at that point.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectToast extends PopupLayer {
    public int mHeight;
    public int mWidth;
    public Method hideMethod;
    public Method showMethod;
    public Toast toast;
    public Object toastTN;

    public ReflectToast(Context context) {
        this.toast = new Toast(context);
    }

    public final void patchWindowParams() {
        // If any private field or method is missing, the exception is only printed; showMethod and
        // hideMethod then stay null, and init or dismiss just print the resulting failure.
        try {
            Field mTN = this.toast.getClass().getDeclaredField("mTN");
            mTN.setAccessible(true);
            this.toastTN = mTN.get(this.toast);
            this.showMethod = this.toastTN.getClass().getMethod("show");
            this.hideMethod = this.toastTN.getClass().getMethod("hide");
            Field mParams = this.toastTN.getClass().getDeclaredField("mParams");
            mParams.setAccessible(true);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams.get(this.toastTN);
            // The flags value replaces the existing flags rather than being combined with them.
            params.flags = 40;
            params.width = this.mWidth;
            params.height = this.mHeight;
            params.windowAnimations = 0;
            Field mNextView = this.toastTN.getClass().getDeclaredField("mNextView");
            mNextView.setAccessible(true);
            mNextView.set(this.toastTN, this.toast.getView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        try {
            this.hideMethod.invoke(this.toastTN, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init() {
        try {
            this.showMethod.invoke(this.toastTN, new Object[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setGravity(int gravity, int x, int y) {
        this.toast.setGravity(gravity, x, y);
    }

    @Override
    public void setSize(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    @Override
    public void setView(View view) {
        this.toast.setView(view);
        patchWindowParams();
    }
}
