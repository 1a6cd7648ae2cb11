package unnamed;

import com.obnotro.pure.model.response.EvaluateConfigResponse;
import com.obnotro.pure.model.response.TranslateTextBean;
import com.obnotro.pure.model.response.TranslateTextResponse;
import com.obnotro.pure.model.response.UserInfoResponse;

import io.reactivex.Observable;

/**
 * Each method returns an Observable typed by the response model the caller receives.
 */
public interface UserApiService {

    Observable<UserInfoResponse> fetchUserInfo(String str);

    Observable<EvaluateConfigResponse> getEvaluateConfig(String str);

    Observable<TranslateTextResponse> translateText(TranslateTextBean translateTextBean);
}
