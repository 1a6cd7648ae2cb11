package unnamed;

import com.obnotro.pure.model.VideoChatMsg;
import io.reactivex.Observable;
import com.obnotro.pure.model.response.UserListResponse;

/**
 * Declares the chat operations as Observables: fetching banners, listing a room's users and
 * sending a message with its type, device and chat room id.
 */
public interface ChatApi {
    Observable<ActionResponse> fetchBanners();

    Observable<UserListResponse> fetchUserList(String roomId);

    Observable<VideoChatMsg> sendMessage(String msg, int msgType, String device, int chatRoomId);

}
