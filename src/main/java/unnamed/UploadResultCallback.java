/*
 * Callback for a finished video upload. invoke casts its argument to UploadVideoResponse, and
 * onUploadResult passes its timestamp and URL to CustomerCareActivity.sendVideoMessage. A null
 * response fails the Kotlin parameter check.
 */
package unnamed;

import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;
import kotlin.jvm.internal.Lambda;

final public class UploadResultCallback extends Lambda implements Function1 {
  public final void onUploadResult(UploadVideoResponse it) {
    Intrinsics.checkNotNullParameter(it, "it");
    CustomerCareActivity.sendVideoMessage(activity, it.getTimestamp(), it.getUrl());
  }

  @Override
  public Object invoke(Object obj) {
    onUploadResult((UploadVideoResponse)obj);
    return VoidResult.INSTANCE;
  }

  public UploadResultCallback(CustomerCareActivity activity) {
    super(1);
    this.activity = activity;
  }

  public final CustomerCareActivity activity;
}
