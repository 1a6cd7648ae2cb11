/*
 * Kotlin one-argument callback for a video upload result in CustomerCareActivity. It first shows a
 * toast, then sends a video message using the response's timestamp when the result carries data.
 */
package unnamed;

import com.obnotro.pure.model.UploadVideoResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class UploadResultHandler extends Lambda implements Function1 {
    public final CustomerCareActivity activity;

    public UploadResultHandler(CustomerCareActivity customerCareActivity) {
        super(1);
        this.activity = customerCareActivity;
    }

    public final void handleUploadResult(Resource2<UploadVideoResponse> resource2) {
        Intrinsics.IlIIIIllllIlIll(resource2, "it");
        ToastUtil.showToast(this.activity.getString(2131821390));
        Object uploadVideoResponse = resource2.getData();
        if (uploadVideoResponse != null) {
            boolean bl;
            // Empty strings, collections and maps count as no data. Any other non-null object,
            // such as an upload response, counts as present.
            if (uploadVideoResponse instanceof String) {
                bl = ((CharSequence) uploadVideoResponse).length() == 0;
            } else {
                bl = uploadVideoResponse instanceof Collection ? ((Collection) uploadVideoResponse).isEmpty() : (uploadVideoResponse instanceof Map ? ((Map) uploadVideoResponse).isEmpty() : false);
            }
            if (!bl) {
                CustomerCareActivity.sendVideoMessage(this.activity, ((UploadVideoResponse) uploadVideoResponse).getTimestamp(), "", 1);
            }
        }
    }

    @Override
    public Object invoke(Object object) {
        this.handleUploadResult((Resource2) object);
        // Returns the shared VoidResult instance because the function interface requires a return
        // value.
        return VoidResult.INSTANCE;
    }
}
