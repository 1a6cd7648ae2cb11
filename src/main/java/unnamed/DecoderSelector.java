/*
 * Looks up decoder information either by MIME type and secure-decoder need or for the default
 * decoder; DEFAULT uses MediaCodecInfoProvider.
 */
package unnamed;

import com.google.android.exoplayer.MediaCodecUtil;

/** Selector of decoders. */
public interface DecoderSelector
{

  /** The default implementation. */
  DecoderSelector DEFAULT = new MediaCodecInfoProvider();

  /**
   * Both lookups may throw DecoderQueryException.
   */
  DecoderInfo getDecoderInfo(String mimeType, boolean requiresSecureDecoder)
      throws MediaCodecUtil.DecoderQueryException;

  DecoderInfo getDefaultDecoderInfo()
      throws MediaCodecUtil.DecoderQueryException;
}
