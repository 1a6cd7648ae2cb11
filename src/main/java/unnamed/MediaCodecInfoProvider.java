/*
 * Answers decoder queries by passing the mime type and flag straight to MediaCodecUtil; query
 * exceptions propagate unchanged.
 */
package unnamed;

import com.google.android.exoplayer.MediaCodecUtil;

public final class MediaCodecInfoProvider implements MediaCodecSelector {

    @Override
    public DecoderInfo getDecoderInfo(String mimeType, boolean z) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfo(mimeType, z);
    }

    @Override
    public DecoderInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getPassthroughDecoderInfo();
    }
}
