package unnamed;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.MediaCodecTrackRenderer;
import com.google.android.exoplayer.MediaCodecUtil;
import com.google.android.exoplayer.audio.AudioTrack;

import java.nio.ByteBuffer;

/**
 * Decodes and renders audio using {@link MediaCodec} and {@link AudioTrack}.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class MediaCodecAudioRenderer extends MediaCodecTrackRenderer implements TimeSource {

  /**
   * Interface definition for a callback to be notified of {@link MediaCodecAudioRenderer} events.
   */
  public interface EventListener2 extends MediaCodecTrackRenderer.lllIlllIIIIlllI {

    /**
     * Invoked when an {@link AudioTrack} write fails.
     *
     * @param e The corresponding exception.
     */
    void onAudioTrackWriteError(AudioTrack.WriteException e);
    /**
     * Invoked when an {@link AudioTrack} fails to initialize.
     *
     * @param e The corresponding exception.
     */
    void onAudioTrackInitializationError(AudioTrack.InitializationException e);

    /**
     * Invoked when an {@link AudioTrack} underrun occurs.
     *
     * @param bufferSize      The size of the {@link AudioTrack}'s buffer, in bytes.
     * @param bufferSizeMs    The size of the {@link AudioTrack}'s buffer, in milliseconds, or -1 if
     *                        it is unknown.
     * @param elapsedSinceLastFeedMs The time since the {@link AudioTrack} was last fed data, in
     *                              milliseconds.
     */
    void onAudioTrackUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

  }

  /**
   * The track is created in the constructor and kept for the renderer's lifetime. Release frees
   * its resources, but the field is never replaced.
   */
  public final AudioTrack audioTrack;

  public final EventListener2 eventListener;
  public int pcmEncoding;
  public int audioSessionId;

  public boolean passthroughEnabled;
  public MediaFormat passthroughFormat;
  /**
   * Wall-clock time, from SystemClock.elapsedRealtime, of the last write that did not throw. The
   * underrun report measures elapsed time from it.
   */
  public long lastWriteTimeMs;
  public boolean hasPendingData;
  /**
   * When set, the next valid position read replaces positionUs outright instead of taking the
   * maximum. This lets the position move backwards.
   */
  public boolean pendingPositionReset;
  public long positionUs;

  /**
   * @param source                    The upstream source from which the renderer obtains samples.
   * @param decoderSelector           A decoder selector.
   * @param drmSessionManager         For use with encrypted media. May be null if support for encrypted
   *                                  media is not required.
   * @param playClearSamplesWithoutKeys Whether clear regions of encrypted media may be played before
   *                                  the keys are available.
   * @param eventHandler              A handler to use when delivering events to {@code eventListener}. May be null
   *                                  if delivery of events is not required.
   * @param eventListener             A listener of events. May be null if delivery of events is not required.
   * @param audioCapabilities         The audio capabilities for playback on this device.
   * @param streamType                The type of audio stream for the {@link AudioTrack}.
   */
  public MediaCodecAudioRenderer(Renderer source,
          DecoderSelector decoderSelector, VideoDecoder drmSessionManager,
          boolean playClearSamplesWithoutKeys, Handler eventHandler,
          EventListener2 eventListener, AudioCapabilities audioCapabilities, int streamType) {
    this(new Renderer[]{source}, decoderSelector, drmSessionManager, playClearSamplesWithoutKeys,
        eventHandler, eventListener, audioCapabilities, streamType);
  }

  /**
   * @param upstreams                 用于从中获取样本的上游渲染器数组。
   * @param decoderSelector           A decoder selector.
   * @param drmSessionManager         For use with encrypted media. May be null if support for encrypted
   *                                  media is not required.
   * @param playClearSamplesWithoutKeys Whether clear regions of encrypted media may be played before
   *                                  the keys are available.
   * @param eventHandler              A handler to use when delivering events to {@code eventListener}. May be null
   *                                  if delivery of events is not required.
   * @param eventListener             A listener of events. May be null if delivery of events is not required.
   * @param audioCapabilities         The audio capabilities for playback on this device.
   * @param streamType                The type of audio stream for the {@link AudioTrack}.
   */
  public MediaCodecAudioRenderer(Renderer[] upstreams,
      DecoderSelector decoderSelector, VideoDecoder drmSessionManager,
      boolean playClearSamplesWithoutKeys, Handler eventHandler,
      EventListener2 eventListener, AudioCapabilities audioCapabilities, int streamType) {
    super(upstreams, decoderSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler,
        eventListener);
    this.eventListener = eventListener;
    // 0 means no session id has been obtained yet. The first initialization stores the id the
    // track returns, and later initializations reuse it.
    audioSessionId = 0;
    audioTrack = new AudioTrack(audioCapabilities, streamType);
  }

  public static EventListener2 getEventListener(MediaCodecAudioRenderer renderer) {
    return renderer.eventListener;
  }

  @Override
  public boolean lllIlllIIIIlllI(DecoderSelector decoderSelector, ChunkFormat format)
      throws MediaCodecUtil.DecoderQueryException {
    String mimeType = format.mimeType;
    // A format is supported if its mime type passes the capability check and one of these holds:
    // it is the unknown placeholder type, it is a passthrough type with a default decoder, or a
    // regular decoder exists for it.
    return AudioCapabilityChecker.supportsMimeType(mimeType) &&
        ("audio/x-unknown".equals(mimeType)
            || (isPassthroughSupported(mimeType)
            && decoderSelector.getDefaultDecoderInfo() != null)
            || decoderSelector.getDecoderInfo(mimeType, false) != null);
  }

  @Override
  public CodecInfo lllIlllIIIIlllI(DecoderSelector decoderSelector,
      String mimeType, boolean requiresSecureDecoder) throws MediaCodecUtil.DecoderQueryException {
    // Passthrough takes the default decoder and sets passthroughEnabled, which configuration and
    // output handling read later. Every other path clears the flag.
    if (isPassthroughSupported(mimeType)) {
      CodecInfo passthroughDecoderInfo = decoderSelector.getDefaultDecoderInfo();
      if (passthroughDecoderInfo != null) {
        passthroughEnabled = true;
        return passthroughDecoderInfo;
      }
    }
    passthroughEnabled = false;
    return super.lllIlllIIIIlllI(decoderSelector, mimeType, requiresSecureDecoder);
  }

  @Override
  public void lllIlllIIIIlllI(MediaCodec codec, boolean codecIsAdaptive, MediaFormat format,
      MediaCrypto crypto) {
    String codecMimeType = format.getString(MediaFormat.KEY_MIME);
    if (passthroughEnabled) {
      // Override the mime type used to configure the codec if necessary.
      format.setString(MediaFormat.KEY_MIME, "audio/raw");
      // The codec is configured as raw, then the original mime type is put back. This way
      // passthroughFormat keeps the compressed type that onOutputFormatChanged hands to the track.
      codec.configure(format, null, crypto, 0);
      format.setString(MediaFormat.KEY_MIME, codecMimeType);
      passthroughFormat = format;
    } else {
      codec.configure(format, null, crypto, 0);
      passthroughFormat = null;
    }
  }

  @Override
  public void lllIlllIIIIlllI(FormatHolder formatHolder) throws ExoPlaybackException {
    super.lllIlllIIIIlllI(formatHolder);
    // Only raw input carries its own PCM encoding. For any other input, decoder output is taken as
    // 16-bit PCM.
    pcmEncoding = "audio/raw".equals(formatHolder.format.mimeType)
        ? formatHolder.format.pcmEncoding : AudioFormat.ENCODING_PCM_16BIT;
  }

  @Override
  public boolean lllIlllIIIIlllI(long positionUs, long elapsedRealtimeUs, MediaCodec codec,
      ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo, int bufferIndex, boolean shouldSkip)
      throws ExoPlaybackException {
    if (passthroughEnabled && (bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
      // Discard output buffers from the passthrough (raw) decoder containing codec specific data.
      codec.releaseOutputBuffer(bufferIndex, false);
      return true;
    }

    // Skipped buffers are dropped without being written to the track and are counted. They still
    // return true, so the index is not offered again.
    if (shouldSkip) {
      codec.releaseOutputBuffer(bufferIndex, false);
      codecCounters.IIIIIlIIlIlllll++;
      audioTrack.IllllIlIIlIIl();
      return true;
    }

    // The track is initialized on the first buffer that is not skipped. A failure is reported to
    // the listener and rethrown as a playback exception.
    if (!audioTrack.isInitialized()) {
      try {
        // 0 means no audio session id has been obtained yet.
        if (audioSessionId != 0) {
          audioTrack.initialize(audioSessionId);
        } else {
          audioSessionId = audioTrack.initialize();
          onAudioSessionIdSet(audioSessionId);
        }
        // A freshly initialized track has nothing queued, so no underrun can be reported before it
        // is fed.
        hasPendingData = false;
      } catch (AudioTrack.InitializationException e) {
        notifyAudioTrackInitializationError(e);
        throw new ExoPlaybackException(e);
      }
      // State 3: started.
      if (getState() == 3) {
        audioTrack.play();
      }
    } else {
      // An underrun is reported only on the change from pending data to none while started. A
      // track that stays empty reports it once.
      boolean audioTrackHadPendingData = hasPendingData;
      hasPendingData = audioTrack.lIIIIllllIlllIl();
      if (audioTrackHadPendingData && !hasPendingData && getState() == 3) {
        long elapsedSinceLastFeedMs = SystemClock.elapsedRealtime() - lastWriteTimeMs;
        long bufferSizeUs = audioTrack.IlIIllIllllIllI();
        // -1 stays -1, meaning unknown. Otherwise microseconds become milliseconds, e.g. 250000 us
        // gives 250 ms.
        long bufferSizeMs = bufferSizeUs != -1L ? bufferSizeUs / 1000L : -1L;
        notifyAudioTrackUnderrun(audioTrack.lIlllIlIllIlllI(), bufferSizeMs,
            elapsedSinceLastFeedMs);
      }
    }

    int handleBufferResult;
    try {
      handleBufferResult = audioTrack.lllIlllIIIIlllI(buffer, bufferInfo.offset,
          bufferInfo.size, bufferInfo.presentationTimeUs);
      // Updated only when the write returns normally.
      lastWriteTimeMs = SystemClock.elapsedRealtime();
    } catch (AudioTrack.WriteException e) {
      notifyAudioTrackWriteError(e);
      throw new ExoPlaybackException(e);
    }

    // If we are out of sync, allow currentPositionUs to jump backwards.
    if ((handleBufferResult & 1) != 0) {
      // Bit 0x1 of the result. For example, a result of 3 sets both this bit and the consumed bit
      // 0x2.
      onDiscontinuity();
      pendingPositionReset = true;
    }

    // Release the buffer if it was consumed.
    if ((handleBufferResult & 2) != 0) {
      codec.releaseOutputBuffer(bufferIndex, false);
      codecCounters.llIlIllIllIIII++;
      return true;
    }

    // The buffer is not released here, so its index is still held and not returned to the codec.
    return false;
  }

  @Override
  public long lIIlllllIIIll() {
    // Long.MIN_VALUE means no position is available, and the previous value is kept. Otherwise the
    // position never decreases unless a reset is pending; e.g. at 5000 us, a read of 4990 us keeps
    // 5000.
    long newPositionUs = audioTrack.llIIlIllIl(IIlIIlIIllIl());
    if (newPositionUs != Long.MIN_VALUE) {
      positionUs = pendingPositionReset ? newPositionUs : Math.max(positionUs, newPositionUs);
      pendingPositionReset = false;
    }
    return positionUs;
  }

  @Override
  public TimeSource lllIIlIIlIlllII() {
    return this;
  }

  @Override
  public void lllllIllIIIIIll(int messageType, Object message) throws ExoPlaybackException {
    switch (messageType) {
      case 1:
        audioTrack.setVolume((Float) message);
        break;
      case 2:
        audioTrack.setPlaybackParams((PlaybackParams) message);
        break;
      default:
        super.lllllIllIIIIIll(messageType, message);
        break;
    }
  }

  @Override
  public boolean IIlIIlIIllIl() {
    // Ended only once the base renderer has ended and the track no longer reports pending data, so
    // queued audio still plays out.
    return super.IIlIIlIIllIl() && !audioTrack.lIIIIllllIlllIl();
  }

  @Override
  public boolean isReady() {
    // Pending data in the track keeps the renderer ready even when the base renderer is not.
    return audioTrack.lIIIIllllIlllIl() || super.isReady();
  }

  @Override
  public void IlIlIIIIIIIIlII() {
    audioTrack.llIllIlIlIIIII();
  }

  @Override
  public void IIlIIllllIllllI(long positionUs) throws ExoPlaybackException {
    super.IIlIIllllIllllI(positionUs);
    // After a seek, the track is reset and the next position read is taken as-is.
    audioTrack.reset();
    this.positionUs = positionUs;
    pendingPositionReset = true;
  }

  @Override
  public void onStarted() {
    super.onStarted();
    audioTrack.play();
  }

  @Override
  public void onStopped() {
    // Pauses the track before the base renderer stops, the reverse of the order in onStarted.
    audioTrack.pause();
    super.onStopped();
  }

  @Override
  public void lllIIIIIIIlIII() throws ExoPlaybackException {
    // Clearing the session id makes the next initialization obtain a new one. The base release
    // runs even if releasing the track throws.
    audioSessionId = 0;
    try {
      audioTrack.release();
    } finally {
      super.lllIIIIIIIlIII();
    }
  }

  @Override
  public void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) {
    // In passthrough mode, the mime type, channel count and sample rate come from the saved input
    // format. Otherwise the decoder output is raw PCM in pcmEncoding.
    boolean passthrough = passthroughFormat != null;
    String mimeType = passthrough ? passthroughFormat.getString(MediaFormat.KEY_MIME)
        : "audio/raw";
    MediaFormat format = passthrough ? passthroughFormat : outputFormat;
    int channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
    int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
    audioTrack.lllIlllIIIIlllI(mimeType, channelCount, sampleRate, pcmEncoding);
  }

  public final void notifyAudioTrackInitializationError(final AudioTrack.InitializationException e) {
    // Posted only when IlIIIIIIlIIIIll and the listener are both non-null. Otherwise the event is
    // dropped.
    if (IlIIIIIIlIIIIll != null && eventListener != null) {
      IlIIIIIIlIIIIll.post(new AudioTrackInitializationErrorNotifier(this, e));
    }
  }

  public final void notifyAudioTrackWriteError(final AudioTrack.WriteException e) {
    if (IlIIIIIIlIIIIll != null && eventListener != null) {
      IlIIIIIIlIIIIll.post(new AudioTrackWriteErrorNotifier(this, e));
    }
  }

  public final void notifyAudioTrackUnderrun(final int bufferSize, final long bufferSizeMs,
      final long elapsedSinceLastFeedMs) {
    if (IlIIIIIIlIIIIll != null && eventListener != null) {
      IlIIIIIIlIIIIll.post(new AudioTrackUnderrunNotifier(
          this, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs));
    }
  }

  /**
   * Called when the audio session id becomes known. The default implementation is a no-op.
   */
  public void onAudioSessionIdSet(int sessionId) {
    // Do nothing.
  }

  /**
   * Called when the audio track reports a position discontinuity. The default implementation is a
   * no-op.
   */
  public void onDiscontinuity() {
    // Do nothing.
  }

  /**
   * Decided by the track from the mime type alone.
   */
  public boolean isPassthroughSupported(String mimeType) {
    return audioTrack.IlIIIIIlIIllI(mimeType);
  }

}
