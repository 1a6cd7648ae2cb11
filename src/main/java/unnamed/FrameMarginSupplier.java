/*
 * Resolves a horizontal frame margin dimension resource to pixels through the layout's resources
 * on each call, and returns it from invoke as a boxed Function0 result.
 */
package unnamed;

import com.afollestad.materialdialogs.internal.message.DialogContentLayout;

import kotlin.jvm.internal.Lambda;

public final class FrameMarginSupplier extends Lambda implements Function0 {

    @Override
    public Object invoke() { 
        return this.getFrameMarginHorizontal();
    }   

    public final int getFrameMarginHorizontal() {
        return this.layout.getResources().getDimensionPixelSize(DimenRes.md_dialog_frame_margin_horizontal);
    }   

   public FrameMarginSupplier(DialogContentLayout layout) {
      // Arity 0 matches Function0, since invoke takes no arguments.
      super(0);
      this.layout = layout;
   }

   public final DialogContentLayout layout;
}
