package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Stateless shared factory. Every invoke creates a new, empty MutableLiveData for action
 * responses.
 */
public final class MsgLiveDataProvider extends KotlinLambda<MutableLiveData<Resource2<ActionResponse>>> implements Function0<MutableLiveData<Resource2<ActionResponse>>> {
    public static final MsgLiveDataProvider INSTANCE = new MsgLiveDataProvider();

    public MsgLiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<ActionResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
