/*
 * Callback that receives a user list configuration response and checks that it is not null. It
 * then passes the response, with the stored host, to the host's static handler; invoke casts the
 * untyped argument and returns the shared empty result.
 */
package unnamed;

import com.obnotro.pure.model.response.UserListConfigResponse;
import kotlin.jvm.internal.Lambda;

public final class UserListConfigLambda extends Lambda implements Function1 {
    public final ActivityHost host;

    public final void onUserListConfig(UserListConfigResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ActivityHost.handleUserListConfig(this.host, it);
    }

    @Override
    public Object invoke(Object userListConfigResponse) {
        onUserListConfig((UserListConfigResponse) userListConfigResponse);
        return VoidResult.INSTANCE;
    }

    public UserListConfigLambda(ActivityHost activityHost) {
        super(1);
        this.host = activityHost;
    }
}
