/*
 * Click handler for a View in VideoRecordActivity: the generic invoke casts its argument to View
 * and runs the typed invoke, which records the click_close_video_record analytics event and then
 * finishes the activity.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.record.VideoRecordActivity;
import kotlin.jvm.internal.Lambda;

public final class CloseClickListener extends Lambda implements Function1 {
   public final VideoRecordActivity this$0;

   public CloseClickListener(VideoRecordActivity activity) {
      super(1);
      this.this$0 = activity;
   }

   @Override
   public Object invoke(Object p1) {
      this.invoke((View)p1);
      return Unit.INSTANCE;
   }

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      Analytics.getInstance().trackEvent("click_close_video_record");
      this.this$0.finish();
   }
}
