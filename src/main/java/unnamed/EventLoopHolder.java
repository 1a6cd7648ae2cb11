/*
 * Keeps one kotlinx EventLoop per thread in a static ThreadLocal. getCurrentEventLoop fills an
 * empty slot lazily, setCurrentEventLoop replaces the slot, and resetEventLoop empties it so the
 * next get creates a new one.
 */
package unnamed;

import kotlinx.coroutines.EventLoop;

/**
 * 事件循环（EventLoop）持有者。
 *
 * 使用 {@link ThreadLocal} 为当前线程单独存储事件循环实例。
 * 提供事件循环的获取、创建和重置功能。
 */
public final class EventLoopHolder {
    public static final EventLoopHolder INSTANCE = new EventLoopHolder();

    public static final ThreadLocal<EventLoop> threadLocalEventLoop = new ThreadLocal<>();

    /**
     * 重置事件循环
     */
    public final void resetEventLoop() {
        threadLocalEventLoop.set(null);
    }

    /**
     * 获取当前事件循环，当前线程没有时创建一个新的实例
     */
    public final EventLoop getCurrentEventLoop() {
        EventLoop eventLoop = threadLocalEventLoop.get();
        if (eventLoop == null) {
            // Created only when the slot is empty, then cached so later calls on this thread
            // return the same instance.
            eventLoop = ThreadContextKt.currentThreadContext();
            threadLocalEventLoop.set(eventLoop);
        }
        return eventLoop;
    }

    /**
     * 设置当前事件循环为指定的事件循环
     */
    public final void setCurrentEventLoop(EventLoop eventLoop) {
        // Null is rejected here, so the slot is null only before the first get or after a reset.
        Intrinsics.checkNotNullParameter(eventLoop, "eventLoop");
        threadLocalEventLoop.set(eventLoop);
    }
}
