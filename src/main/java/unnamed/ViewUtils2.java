/*
 * Static helpers for screen metrics, soft-keyboard height, copying a stream to a file, starting a
 * callback task on a background thread, and shifting an XPopup's content above the keyboard.
 * getKeyboardHeight shares state across calls through navBarBaseline, and mContext keeps the last
 * context given to setContext or executeWithCallback. adjustPopupForKeyboard finds the focused
 * field with collectEditTexts, then uses the screen, status-bar and keyboard sizes to choose an
 * upward shift for each popup type.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ViewUtils2 {
    /**
     * Gap recorded by getKeyboardHeight when the gap was no taller than the navigation bar. It
     * starts at 0 and is subtracted from later readings so that a permanent bottom gap is not
     * counted as keyboard.
     */
    public static int navBarBaseline;

    public static Context mContext;

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        return height;
    }

    public static String getImageExtensionName(ImageFormatType type) {
        return getImageExtension(type);
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looks up the platform's status bar dimension by name in the system resources and returns
        // it in pixels.
        return res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"));
    }

    public static int getNavigationBarHeight() {
        Resources res = Resources.getSystem();
        int result = 0;
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        // A zero id means the platform has no such dimension, and the method then returns 0.
        if (resourceId != 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getKeyboardHeight(Activity activity){
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // 获得屏幕整体的高度
        int height = decorView.getBottom();
        // 获得键盘高度
        int keyboardHeight = Math.abs(height - rect.bottom);
        if (keyboardHeight <= getNavigationBarHeight()) {
            navBarBaseline = keyboardHeight;
            return 0;
        }
        return keyboardHeight - navBarBaseline;
    }

    /**
     * 保存输入流到文件
     */
    public static boolean saveStreamToFile(File targetFile, InputStream inputStream){
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetFile));
            byte buffer[] = new byte[8192];
            int count;
            // Copies in chunks of 8192 bytes until read returns -1. It returns true once the whole
            // stream is copied, and false after any IOException, including a target file that
            // cannot be opened.
            while ((count = inputStream.read(buffer, 0, buffer.length)) != -1) {
                bufferedOutputStream.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // The caller's input stream is always closed here. Closing the output last flushes its
            // buffered bytes, and an IOException at that point is only printed and does not change
            // the result.
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The output stream is null when the FileOutputStream constructor threw, so there is
            // nothing to close.
            if(bufferedOutputStream != null){
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean writeStreamToFile(File targetFile, InputStream inputStream){
        return saveStreamToFile(targetFile, inputStream);
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    public static void setViewSize(View view, int width, int height) {
        // A non-positive width or height leaves that dimension as it is, and when both are
        // non-positive the layout params are not touched at all.
        if(width > 0 || height > 0){
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if(width > 0)
                params.width = width;
            if(height > 0)
                params.height = height;
            view.setLayoutParams(params);
        }
    }

    public static String getImageExtension(ImageFormatType type) {
        // PNG_A and WEBP_A share their base format's extension, and every other type falls through
        // to "jpeg". Switching on a null enum throws NullPointerException.
        switch (type) {
            case GIF:
                return "gif";
            case PNG:
            case PNG_A:
                return "png";
            case WEBP:
            case WEBP_A:
                return "webp";
            default:
                return "jpeg";
        }
    }


    public static Context setContext(Context context) {
        mContext = context;
        return mContext;
    }


    /**
     * 在后台单线程中执行任务，并传入主线程的 Handler
     */
    public static void executeWithCallback(final Context context, final TaskCallback callback, final Object arg) {
        // A Handler on the main looper is passed to CallbackTask along with the callback and
        // argument. Each call creates its own single-thread executor for that one task.
        final Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService service = Executors.newSingleThreadExecutor();
        mContext = context;
        service.execute(new CallbackTask(callback, arg, handler));
    }

    public static boolean isPointInRect(float x, float y, Rect rect) {
        // All four edges count as inside, unlike Rect.contains, which excludes the right and
        // bottom edges.
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * 调整浮窗内的元素针对键盘的弹出避让
     */
    public static void adjustPopupForKeyboard(int keyboardHeight, BasePopupView popupView) {
        // Does nothing unless the popup's IIlIIlIIIlIIIIl.lIlIlIllIIIIIl flag is true.
        if (!popupView.IIlIIlIIIlIIIIl.lIlIlIllIIIIIl) {
            return;
        }

        ArrayList<EditText> editTexts = new ArrayList<>();
        collectEditTexts(editTexts, popupView);
        EditText focusEditText = null;
        // Takes the first focused EditText in depth-first child order. If none is focused,
        // focusEditText stays null.
        for(EditText editText: editTexts){
            if(editText.isFocused()){
                focusEditText = editText;
                break;
            }
        }

        int popupHeight = popupView.getPopupContentView().getHeight();
        int popupWidth = popupView.getPopupContentView().getWidth();

        if(popupView.getPopupImplView() != null){
            // When an implementation view exists, its measured size caps the content size.
            popupHeight = Math.min(popupHeight, popupView.getPopupImplView().getMeasuredHeight());
            popupWidth = Math.min(popupWidth, popupView.getPopupImplView().getMeasuredWidth());
        }

        int screenHeight = getScreenHeight(popupView.getContext());
        int popupBottom = 0;
        int editPosition = 0;
        if(focusEditText != null){
            int[] loc = new int[2];
            focusEditText.getLocationInWindow(loc);
            editPosition = loc[1];
            // popupBottom is the window y of the focused field's bottom edge. Without a focused
            // field, it and editPosition stay 0.
            popupBottom = editPosition + focusEditText.getMeasuredHeight();
        }

        // Only PartShadowPopupView or popups that are not AttachPopupView are adjusted. Other
        // attach popups are skipped.
        if(popupView instanceof PartShadowPopupView || !(popupView instanceof AttachPopupView)){
            // Because && binds tighter than ||, this means FullScreenPopupView, or content exactly
            // screen width and screen height plus the status bar. For example, with popupBottom
            // 1000, keyboard 900 and screen 2200, 1900 < 2200, so the popup is not moved.
            if(popupView instanceof FullScreenPopupView
                    || (popupWidth == getScreenWidth(popupView.getContext()))
                    && (popupHeight == getScreenHeight(popupView.getContext()) + getStatusBarHeight())){
                if(popupBottom + keyboardHeight < screenHeight){
                    return;
                }
            }

            int adjusHeight = 0;
            if(popupView instanceof FullScreenPopupView){
                // Shifts by how far the keyboard would cover the field: 900 + 1500 - 2200 = 200.
                adjusHeight = (keyboardHeight + popupBottom - screenHeight);
                if(focusEditText == null || adjusHeight <= 0){
                    adjusHeight = 0;
                }
            }else{
                if(popupView instanceof CenterPopupView){
                    // topHeight is the space above a vertically centred popup. With screen 2200,
                    // popup 800 and status bar 80, that is (2200 - 800 + 80) / 2 = 740, so a 900px
                    // keyboard gives a shift of 160.
                    int topHeight = (screenHeight - popupHeight + getStatusBarHeight()) / 2;
                    adjusHeight = keyboardHeight - topHeight;

                    if(focusEditText != null){
                        int editOffTop = editPosition - adjusHeight;
                        // If the shift would push the field above the window top, the shift is
                        // reduced by the overshoot plus the status bar. For example, an edit at
                        // 100 with a shift of 160 gives -60, so the shift becomes 160 - 60 - 80 =
                        // 20.
                        if(editOffTop < 0){
                            adjusHeight += editOffTop - getStatusBarHeight();
                        }
                    }

                    // Only centre popups are clamped to 0 here. A bottom popup's shift can go
                    // negative after the top-overshoot reduction.
                    adjusHeight = Math.max(0, adjusHeight);
                }else if(popupView instanceof BottomPopupView){
                    adjusHeight = keyboardHeight;
                    if(focusEditText != null){
                        int editOffTop = editPosition - adjusHeight;
                        if(editOffTop < 0){
                            adjusHeight += editOffTop - getStatusBarHeight();
                        }
                    }
                }else if(isShadowEnabled(popupView)){
                    // A shadow-enabled part-shadow popup uses the same covered-field formula as a
                    // full-screen popup.
                    adjusHeight = popupBottom + keyboardHeight - screenHeight;
                    if(focusEditText == null || adjusHeight <= 0){
                        adjusHeight = 0;
                    }
                }else{
                    adjusHeight = 0;
                }
            }

            float translationY = 0;
            // When no shift is needed but the content is already translated, the method returns
            // and keeps the existing translation. A zero shift on untranslated content still
            // animates to 0.
            if(adjusHeight == 0 && popupView.getPopupContentView().getTranslationY() != 0){
                return;
            }else{
                translationY = -adjusHeight;
            }

            popupView.getPopupContentView().animate()
                    .translationY(translationY)
                    .setDuration(200)
                    .setInterpolator(new OvershootInterpolator(0))
                    .start();
        }
    }

    public static boolean isShadowEnabled(BasePopupView popupView){
        // True only for a PartShadowPopupView whose lllIllIIIlIlIll field is set.
        return popupView instanceof PartShadowPopupView && ((PartShadowPopupView) popupView).lllIllIIIlIlIll;
    }
    public static void collectEditTexts(ArrayList<EditText> editTexts, ViewGroup viewGroup){
        // Recurses depth-first and keeps child order. Visible EditTexts are added, hidden or gone
        // ones are skipped, and nested ViewGroups are searched whatever their own visibility.
        for(int i = 0; i < viewGroup.getChildCount(); ++i){
            View view = viewGroup.getChildAt(i);

            if(view instanceof EditText && view.getVisibility() == View.VISIBLE){
                editTexts.add((EditText)view);
            }else if(view instanceof ViewGroup){
                collectEditTexts(editTexts, (ViewGroup) view);
            }
        }
    }
}
