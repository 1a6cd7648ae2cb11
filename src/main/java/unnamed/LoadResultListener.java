/*
 * Two callbacks for a finished load request and its key; the second also gets the EngineResource.
 */
package unnamed;

import com.bumptech.glide.load.Key;

/**
 * 对加载的结果做一个监听
 */
public interface LoadResultListener {

    void onLoadResult(LoadRequest<?> request, Key resId);

    //带有结果的场景
    void onLoadResultWithExtra(LoadRequest<?> request, Key resId, EngineResource<?> result);
}
