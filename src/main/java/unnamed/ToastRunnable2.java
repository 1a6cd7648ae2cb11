/*
 * Shows a short toast with a fixed message using ToastHelper's context, then sets ToastHelper's
 * pending value to null.
 */
package unnamed;

import android.widget.Toast;

public class ToastRunnable2 implements Runnable {
   public final ImageHost this$0;

   public ToastRunnable2(ImageHost host) {
      this.this$0 = host;
   }

   @Override
   public void run() {
      Toast.makeText(ToastHelper.mContext, "\u56fe\u7247\u4e0d\u5b58\u5728\uff01", 0).show();
      ToastHelper.setPending(null);
   }
}
