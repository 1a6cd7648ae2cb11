/*
 * Declares a single no-argument dispose() method returning nothing.
 */
package unnamed;

/**
 * 可关闭接口。
 */
public interface ResourceReleaser {
    void dispose();
}
