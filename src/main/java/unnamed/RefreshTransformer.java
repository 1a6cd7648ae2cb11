/*
 * The single shared INSTANCE builds a new transformer on each call, fixing the flag it will stamp
 * on every page.
 */
package unnamed;

import io.reactivex.ObservableTransformer;

/**
 * Marks each page that a list request emits as a refresh (the first page again) or as a next page,
 * so that the screen knows whether to replace its rows or add to them.
 */
public final class RefreshTransformer {
    public static final RefreshTransformer INSTANCE = new RefreshTransformer();

    public final <T extends PageResult<?>> ObservableTransformer<T, T> setRefresh(boolean isRefresh) {
        return upstream -> upstream.map(page -> {
            // The page is changed in place and the same object is passed on, so every page of this
            // stream gets the same flag.
            page.setRefresh(isRefresh);
            return page;
        });
    }
}
