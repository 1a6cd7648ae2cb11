package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.LoginResponse;

public final class LoginLiveDataFactory extends KotlinLambda<MutableLiveData<Resource2<LoginResponse>>> implements Function0<MutableLiveData<Resource2<LoginResponse>>> {
    public static final LoginLiveDataFactory INSTANCE = new LoginLiveDataFactory();

    public LoginLiveDataFactory() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<LoginResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
