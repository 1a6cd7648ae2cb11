package unnamed;

import com.obnotro.pure.model.response.EvaluateConfigResponse;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

/**
 * Each method returns an ApiCall typed by the response model the caller receives.
 */
public interface UserApiService {

    ApiCall<UserInfoResponse> fetchUserInfo(String str);

    ApiCall<EvaluateConfigResponse> getEvaluateConfig(String str);

    ApiCall<TranslateTextResponse> translateText(TranslateTextBean translateTextBean);
}
