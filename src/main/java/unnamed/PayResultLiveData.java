package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.PayResult;

/**
 * Zero-argument factory giving a new empty MutableLiveData for pay results on each call.
 */
public final class PayResultLiveData extends KotlinLambda<MutableLiveData<ResultWrapper<PayResult>>> implements Producer<MutableLiveData<ResultWrapper<PayResult>>> {
    public static final PayResultLiveData INSTANCE = new PayResultLiveData();

    @Override
    public final MutableLiveData<ResultWrapper<PayResult>> invoke() {
        return new MutableLiveData<>();
    }

    public PayResultLiveData() {
        super(0);
    }
}
