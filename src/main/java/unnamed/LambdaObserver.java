package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * 包装下游Observer: 订阅时执行回调, dispose时执行回调后取消上游
 */
public final class LambdaObserver<T> implements Observer<T>, Disposable {
    /**
     * 下游Subscriber
     */
    public final Observer<? super T> downstream;
    /**
     * onSubscribe时调用
     */
    public final Consumer<? super Disposable> onSubscribeConsumer;
    /**
     * dispose时调用
     */
    public final Action onDisposeAction;
    /**
     * 上游
     */
    public Disposable upstream;

    /**
     * @param actual 下游
     * @param onSubscribe onSubscribe时调用的Consumer,抛出异常时取消上游并通知下游错误
     * @param onDisposeAction dispose时执行的回调
     */
    public LambdaObserver(Observer<? super T> actual,
            Consumer<? super Disposable> onSubscribe,
            Action onDisposeAction) {
        this.downstream = actual;
        this.onSubscribeConsumer = onSubscribe;
        this.onDisposeAction = onDisposeAction;
    }


    /**
     * 下游取消订阅调用
     */
    @Override
    public void dispose() {
        Disposable current = upstream;
        // Setting upstream to DISPOSED before running the action makes repeated dispose calls
        // no-ops, so onDisposeAction runs at most once.
        if (current != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable e) {
                // Non-fatal failures of the action go to RxJavaPlugins, so the upstream below is still
                // disposed.
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
            }
            current.dispose();
        }
    }

    /**
     * 是否取消
     * @return  true 取消
     */
    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    /**
     * 完成
     */
    @Override
    public void onComplete() {
        Disposable current = upstream;
        // Only the first terminal signal reaches downstream; after complete, error or dispose,
        // upstream is already DISPOSED.
        if (current != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }
    }

    /**
     * 错误
     * @param e 错误
     */
    @Override
    public void onError(Throwable e) {
        Disposable current = upstream;
        if (current != DisposableHelper.DISPOSED) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        } else {
            // A late error can no longer go downstream, so it is reported to RxJavaPlugins instead of
            // being dropped.
            RxJavaPlugins.onError(e);
        }
    }

    /**
     * 接收元素
     * @param value 事件
     */
    @Override
    public void onNext(T value) {
        downstream.onNext(value);
    }

    /**
     * 订阅
     * @param s 上游
     */
    @Override
    public void onSubscribe(Disposable s) {
        try {
            onSubscribeConsumer.accept(s);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // 出现异常的话,取消订阅
            s.dispose();
            // Marked DISPOSED so a later onError goes to RxJavaPlugins and a later onComplete is
            // ignored.
            upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(e, downstream);
            return;
        }
        if (DisposableHelper.validate(this.upstream, s)) {
            // 保存上游
            this.upstream = s;
            // 订阅下游
            downstream.onSubscribe(this);
        }
    }
}
