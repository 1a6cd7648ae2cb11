package unnamed;

/**
 * 包装下游Observer: 订阅时执行回调, dispose时执行回调后取消上游
 */
public final class LambdaObserver<T> implements FlowableSubscriber<T>, Disposable {
    /**
     * 下游Subscriber
     */
    public final FlowableSubscriber<? super T> downstream;
    /**
     * onSubscribe时调用
     */
    public final Consumer<? super Disposable> onSubscribeConsumer;
    /**
     * dispose时调用
     */
    public final ThrowingRunnable onDisposeAction;
    /**
     * 上游
     */
    public Disposable upstream;

    /**
     * @param actual 下游
     * @param onSubscribe onSubscribe时调用的Consumer,抛出异常时取消上游并通知下游错误
     * @param onDisposeAction dispose时执行的回调
     */
    public LambdaObserver(FlowableSubscriber<? super T> actual,
            Consumer<? super Disposable> onSubscribe,
            ThrowingRunnable onDisposeAction) {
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
        if (current != ObjectHelper.DISPOSED) {
            upstream = ObjectHelper.DISPOSED;
            try {
                onDisposeAction.run();
            } catch (Throwable e) {
                // Non-fatal failures of the action go to RxErrors, so the upstream below is still
                // disposed.
                ExceptionUtils.throwIfFatal(e);
                RxErrors.onError(e);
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
        if (current != ObjectHelper.DISPOSED) {
            upstream = ObjectHelper.DISPOSED;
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
        if (current != ObjectHelper.DISPOSED) {
            upstream = ObjectHelper.DISPOSED;
            downstream.onError(e);
        } else {
            // A late error can no longer go downstream, so it is reported to RxErrors instead of
            // being dropped.
            RxErrors.onError(e);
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
            ExceptionUtils.throwIfFatal(e);
            // 出现异常的话,取消订阅
            s.dispose();
            // Marked DISPOSED so a later onError goes to RxErrors and a later onComplete is
            // ignored.
            upstream = ObjectHelper.DISPOSED;
            EmptyDisposable.errorObserver(e, downstream);
            return;
        }
        if (ObjectHelper.setOnce(this.upstream, s)) {
            // 保存上游
            this.upstream = s;
            // 订阅下游
            downstream.onSubscribe(this);
        }
    }
}
