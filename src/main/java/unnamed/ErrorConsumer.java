/*
 * An Rx error consumer bound to one LiveData. Every failure becomes a new ApiResult carrying the
 * given data, which is null with the one-argument constructor.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.http.exception.ResponseThrowable;

/**
 * Posts a failed request to the view model's LiveData: the error is converted to the app's code and
 * message; the data given here (if any) stays on the failure so the screen can still show it. The
 * posted ApiResult is a Resource2, so both kinds of LiveData take it.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;
    public final T data;

    public ErrorConsumer(MutableLiveData liveData) {
        this(liveData, null);
    }

    public ErrorConsumer(MutableLiveData liveData, T data) {
        this.liveData = liveData;
        this.data = data;
    }

    @Override
    public void accept(Throwable throwable) {
        ResponseThrowable e = ExceptionConverter.convertException(throwable);
        // postValue lets this run off the main thread; the result is stamped with the wall-clock
        // time of the failure.
        liveData.postValue(new ApiResult<T>(data, false, e.getCode(), e.getMessage(), System.currentTimeMillis()));
    }
}
