/*
 * Header injector that returns one static header map for every URL, logging the map's size first.
 */
package unnamed;

import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;
import java.util.Map;

public class ProxyHeaderProvider implements HeaderInjector {

    public static final Map<String, String> mMapHeadData = new HashMap<>();

    @Override
    public Map<String, String> getHeaders(String url) {
        Debuger.printfLog("****** proxy addHeaders ****** " + ProxyHeaderProvider.mMapHeadData.size());
        // Returns the shared map itself, so later edits to it reach callers.
        return ProxyHeaderProvider.mMapHeadData;
    }
}
