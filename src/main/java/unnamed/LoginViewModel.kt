/*
 * Drives login screen state through three LiveData streams: login results, login-type prompts and
 * global config. A login either reuses the info cached for its type or asks observers for that
 * info through statusLiveData. Requests post a null-data result when subscribed, then the
 * response, and errors go to ErrorConsumer.
 */
package unnamed

import android.text.TextUtils
import android.util.SparseArray
import androidx.lifecycle.MutableLiveData
import com.obnotro.pure.core.App
import com.obnotro.pure.core.UserInfo
import com.obnotro.pure.model.LoginInfo
import com.obnotro.pure.model.LoginResponse
import com.obnotro.pure.model.response.GlobalConfigResponse

class LoginViewModel : BaseViewModel3() {

    // Last login info used for each login type
    private var loginInfoCache = SparseArray<LoginInfo>()

    val liveData: MutableLiveData<ApiResult<LoginResponse>> by lazy { MutableLiveData<ApiResult<LoginResponse>>() }

    val statusLiveData: MutableLiveData<LoginStatus> by lazy { MutableLiveData<LoginStatus>() }

    val globalConfigLiveData by lazy { MutableLiveData<ApiResult<GlobalConfigResponse>>() }

    fun loadGlobalConfig() {
        addDisposable(ApiRepository.getGlobalConfig()
                .doOnSubscribe {
                    globalConfigLiveData.postValue(ApiResult(null, true, 0, null, System.currentTimeMillis()))
                }
                .subscribe({
                    globalConfigLiveData.postValue(ApiResult(it, true, 0, null, System.currentTimeMillis()))
                }, ErrorConsumer<GlobalConfigResponse>(globalConfigLiveData)))
    }

    /** Tells the login observers that a login is under way. */
    fun fetchLogin(liveData: MutableLiveData<ApiResult<LoginResponse>>) {
        liveData.postValue(ApiResult.loading())
    }

    fun loadLoginInfo(type: Int) {
        fetchLogin(liveData)
        // Info cached for this type is sent again at once; otherwise observers get the type
        // through statusLiveData and must supply the info.
        if (loginInfoCache.get(type) != null) {
            val info = loginInfoCache.get(type)
            if (info != null) {
                login(info)
                return
            }
        }
        statusLiveData.postValue(LoginStatus(type))
    }

    private fun normalizeInfo(info: LoginInfo) {
        val name = info.name
        // Names longer than 15 characters keep only their first 15, so a 20-character name loses
        // its last five.
        if (name != null && name.length > 15) {
            info.name = name.substring(0, 15)
        }
        var upi: String? = PackageUtils.getUpi(App.instance)
        // The upi goes through StringCipher.process only when non-empty; a null or empty value is
        // stored unchanged.
        upi = if (!TextUtils.isEmpty(upi)) StringCipher.process(upi, "YOUR_16_CHAR_KEY") else upi
        info.upi = upi
        if (TextUtils.isEmpty(info.birthday)) {
            // With no birthday set, the user's stored birthday is used, keeping only its first
            // three dash-separated parts: "a-b-c-d" becomes "a-b-c". Fewer than three parts leave
            // it empty.
            val split = UserInfo.INSTANCE.birthday.split("-")
            if (split.size > 2) {
                info.birthday = split[0] + "-" + split[1] + "-" + split[2]
            }
        }
    }

    /** Keeps a login's info for its type: the next loadLoginInfo of that type logs in with it. */
    fun postLoginInfo(info: LoginInfo) {
        loginInfoCache.put(info.type, info)
    }

    fun login(info: LoginInfo) {
        normalizeInfo(info)
        // Cached after normalizing, so a later loadLoginInfo for this type resends the normalized
        // info.
        loginInfoCache.put(info.type, info)
        addDisposable(ApiRepository.login(info)
                .doOnSubscribe {
                    liveData.postValue(ApiResult(data = null, isSucceed = true, code = 0, errorMsg = null, timestamp = System.currentTimeMillis()))
                }
                .subscribe({
                    // code carries the login type, so observers can tell which login finished.
                    liveData.postValue(ApiResult(data = it, isSucceed = true, code = info.type, errorMsg = null, timestamp = System.currentTimeMillis()))
                }, ErrorConsumer<LoginResponse>(liveData)
                ))
    }

}
