/*
 * Holds a LiveData and a resource. When invoked as the coroutine body, it sets the resource on the
 * LiveData and returns Unit without suspending.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body of BaseViewModel3.postResource: it runs in the view model's scope (on the
 * main thread) and sets the resource on the LiveData.
 */
public final class BaseViewModel3$postResource$1<V> implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MutableLiveData<Resource2<V>> liveData;
    public final Resource2<V> result;

    public BaseViewModel3$postResource$1(MutableLiveData<Resource2<V>> liveData, Resource2<V> result, Continuation<?> completion) {
        this.liveData = liveData;
        this.result = result;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Uses setValue rather than postValue, so the value lands at once; LiveData rejects
        // setValue when it is called off the main thread.
        liveData.setValue(result);
        return Unit.INSTANCE;
    }
}
