package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.os.Build;

@TargetApi(16)
public final class CodecInfo {

    public final String name;

    /**
     * The capabilities of the associated codec, or null if not known.
     */
    public final CodecCapabilities capabilities;

    /**
     * Whether seamless adaptation is supported for the codec.
     * If {@code
     * true}, seamless adaptation is supported.
     * If {@code
     * false}, seamless adaptation is not supported.
     */
    public final boolean adaptive;

    /**
     * Order matters: the null check and the SDK 19 check short-circuit before the API 19 feature
     * query runs. The result is false whenever capabilities are unknown.
     */
    public static boolean isAdaptivePlaybackSupported(
            CodecCapabilities capabilities) {
        return capabilities != null
                && Build.VERSION.SDK_INT >= 19
                        && supportsAdaptivePlaybackFeature(capabilities);
    }

    /**
     * Callers must pass non-null capabilities and run on SDK 19 or later.
     */
    @TargetApi(19)
    public static boolean supportsAdaptivePlaybackFeature(
            CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(CodecCapabilities.FEATURE_AdaptivePlayback);
    }

    public CodecInfo(String name, CodecCapabilities capabilities) {
        this.name = name;
        this.capabilities = capabilities;
        // Computed once here, so it never tracks later changes to capabilities.
        this.adaptive = isAdaptivePlaybackSupported(capabilities);
    }
}
