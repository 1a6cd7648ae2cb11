package unnamed;

import java.util.Map;

/**
 * A provider for request headers.
 * 请求头的提供者
 *
 */
public interface HeaderProvider {
    @Deprecated
    HeaderProvider NONE = new EmptyHeaderProvider();

    /**
     * Built once with default builder settings. NONE is deprecated.
     */
    HeaderProvider DEFAULT = new HeadersConfig.Builder().build();

    /**
     * @return The headers to be used for a request.
     */
    Map<String, String> getHeaders();
}
