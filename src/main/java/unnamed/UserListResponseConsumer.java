/*
 * Consumer that posts each UserListResponse it receives to the default EventBus, where subscribers
 * registered for that type receive it. The single INSTANCE holds no state, so it is shared.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.obnotro.pure.model.response.UserListResponse;

public final class UserListResponseConsumer<T> implements Consumer<UserListResponse> {

  public static final UserListResponseConsumer INSTANCE = new UserListResponseConsumer<>();

  @Override
  public final void accept(UserListResponse response) {
    EventBus.getDefault().post(response);
  }
}
