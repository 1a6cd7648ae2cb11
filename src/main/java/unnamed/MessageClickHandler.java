/*
 * Click handler on the user home page that opens a text chat with the shown user, passing that
 * user's id, name and head. It logs an analytics event first.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.util.Collection;
import java.util.Map;
import kotlin.jvm.internal.Lambda;

public final class MessageClickHandler extends Lambda implements Function1 {
    public final UserHomePageActivity this$0;

    public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            UserInfoResponse info = UserHomePageActivity.getUserInfo(this.this$0);
            // Nothing happens while the page has no user info. The emptiness tests apply only if
            // the object is a String, Collection or Map; any other non-null value passes.
            if (info != null && ((Object) info instanceof String
                    ? ((CharSequence) (Object) info).length() != 0
                    : info instanceof Collection ? !((Collection) info).isEmpty()
                    : !(info instanceof Map) || !((Map) info).isEmpty())) {
                    Analytics.getInstance().trackEvent("homepage_message_click");
                    LoginManager.getInstance().textChat(this.this$0, UserHomePageActivity.getUserId(this.this$0), info.name, info.head, false);
            }
    }

    public MessageClickHandler(UserHomePageActivity activity) {
        super(1);
        this.this$0 = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // Casts to View, then returns the shared unit value, as the function interface requires.
        invoke((View) p1);

        return VoidResult.INSTANCE;
    }
}
