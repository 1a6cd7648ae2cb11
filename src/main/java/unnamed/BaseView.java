/*
 * Lets a presenter-driven screen receive its controller of type T through a single setter.
 */
package unnamed;

/**
 * A screen of the MVP screens: it is handed the controller that drives it.
 */
public interface BaseView<T> {
    void setVideoChatManager(T manager);
}
