/*
 * Kotlin zero-argument lambda singleton that produces a fresh, empty MutableLiveData for gift-push
 * resources each time invoke is called.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.ReceiveGiftPushModel;
import kotlin.jvm.internal.Lambda;

public final class GiftPushLiveDataFactory extends Lambda<MutableLiveData<Resource2<ReceiveGiftPushModel>>> implements Function0<MutableLiveData<Resource2<ReceiveGiftPushModel>>> {
    public static final GiftPushLiveDataFactory INSTANCE = new GiftPushLiveDataFactory();

    @Override
    public final MutableLiveData<Resource2<ReceiveGiftPushModel>> invoke() {
        return new MutableLiveData<>();
    }

    public GiftPushLiveDataFactory() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }
}
