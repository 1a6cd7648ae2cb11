/*
 * Mutable holder grouping a VideoChatMsg, an EvaluateConfigResponse, a UserInfoResponse and an int
 * index. All four are set together in the constructor and read back through getters, though the
 * public fields can also be changed directly.
 */
package unnamed;

import com.obnotro.pure.model.VideoChatMsg;
import com.obnotro.pure.model.response.EvaluateConfigResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

public class RankDetailData {
   public VideoChatMsg message;
   public EvaluateConfigResponse evaluateConfig;
   public UserInfoResponse userInfo;
   public int index;

   public RankDetailData(VideoChatMsg message, EvaluateConfigResponse evaluateConfig,
      UserInfoResponse userInfo, int index) {
      this.message = message;
      this.evaluateConfig = evaluateConfig;
      this.userInfo = userInfo;
      this.index = index;
   }

   public EvaluateConfigResponse getEvaluateConfig() {
      return evaluateConfig;
   }

   public int getIndex() {
      return index;
   }

   public UserInfoResponse getUserInfo() {
      return userInfo;
   }

   public VideoChatMsg getMessage() {
      return message;
   }
}
