package unnamed;

import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.UserListResponse;

public interface ChatApi {
    ApiCall<ActionResponse> fetchBanners();

    ApiCall<UserListResponse> fetchUserList(String roomId);

    ApiCall<VideoChatMsg> sendMessage(String msg, int msgType, String device, int chatRoomId);

}
