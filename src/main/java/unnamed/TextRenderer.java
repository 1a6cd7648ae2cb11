/*
 * Sample-source renderer for text tracks: it picks the first parser factory that supports the
 * track's MIME type, feeds samples to a ParsingLoader built on its own HandlerThread, and keeps
 * two parsed subtitles, one shown and one pending until its offset is reached. Each doRender pass
 * collects a finished parse, advances through event times, swaps in the pending subtitle, posts
 * cues, then requests the next sample. Cues reach the listener through a Handler on the given
 * looper, or directly when there is none. onEnabled must run before doRender, and onDisabled tears
 * the thread down.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer.ExoPlaybackException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Renders text outputs using {@link ParserFactory} instances obtained from a static list
 * of parsers.
 */
@TargetApi(16)
public final class TextRenderer extends SampleSourceRenderer implements Handler.Callback {

    /** Handler message for subitle delivery. **/
    private static final int MSG_CUES = 0;

    /**
     * Default parser classes in registration order; this order decides which parser wins when
     * several support the same MIME type.
     */
    public static final List<Class<? extends ParserFactory>> parserClasses = new ArrayList<>();

    static {
        // Default parsers are registered only if their classes are present.
        try {
            // A class missing at runtime is skipped, while asSubclass throws an uncaught
            // ClassCastException if a found class is not a ParserFactory.
            parserClasses.add(Class.forName("llIlIIIIIl").asSubclass(ParserFactory.class));
        } catch (ClassNotFoundException e) {}
        try {
            parserClasses.add(Class.forName("lllllllIlIllII").asSubclass(ParserFactory.class));
        } catch (ClassNotFoundException e) {}
        try {
            parserClasses.add(Class.forName("IlIlIIlIIlIIl").asSubclass(ParserFactory.class));
        } catch (ClassNotFoundException e) {}
        try {
            parserClasses.add(Class.forName("lllIlIlllIlllll").asSubclass(ParserFactory.class));
        } catch (ClassNotFoundException e) {}
        try {
            parserClasses.add(Class.forName("IlIIlllIIlIIlIl").asSubclass(ParserFactory.class));
        } catch (ClassNotFoundException e) {}
    }

    public final ParserFactory[] parsers;
    public final FormatHolder formatHolder;
    public final CuesListener output;
    public final Handler outputHandler;

    /**
     * Index into parsers, chosen in onEnabled for the enabled track.
     */
    public int parserIndex;
    public boolean inputEnded;

    /**
     * subtitle is the one being shown and pendingSubtitle the next parsed result waiting for its
     * offset; currentSubtitleIndex points at the next event of subtitle, and -1 or a value at or
     * past the event count means no further events.
     */
    public TimeShiftedSubtitles subtitle;
    public TimeShiftedSubtitles pendingSubtitle;
    public int currentSubtitleIndex;

    public ParsingLoader subtitleDecoder;
    public HandlerThread textThread;

    public TextRenderer(Renderer renderer, CuesListener output, Looper looper,
                        ParserFactory... parsers) {
        this(new Renderer[]{renderer}, output, looper, parsers);
    }

    public TextRenderer(Renderer[] renderers, CuesListener output, Looper looper,
                        ParserFactory... parsers) {
        super(renderers);
        this.output = Preconditions.checkNotNull(output);
        // With no looper, postCues calls the listener directly on the rendering thread; otherwise
        // cues are posted and delivered by handleMessage on the looper's thread.
        this.outputHandler = looper == null ? null : new Handler(looper, this);
        // A null or empty parser list falls back to one new instance per registered default class,
        // each needing an accessible no-argument constructor; reflection failures become
        // IllegalStateException.
        if (parsers == null || parsers.length == 0) {
            parsers = new ParserFactory[parserClasses.size()];
            for (int i = 0; i < parsers.length; i++) {
                try {
                    parsers[i] = parserClasses.get(i).newInstance();
                } catch (InstantiationException e) {
                    throw new IllegalStateException("Unexpected error creating default parser", e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Unexpected error creating default parser", e);
                }
            }
        }
        this.parsers = parsers;
        this.formatHolder = new FormatHolder();
    }

    @Override
    public void onEnabled(int track, long positionUs, boolean joining)
            throws ExoPlaybackException {
        super.onEnabled(track, positionUs, joining);
        // Relies on the format having a matching parser, as supportsFormat checks; a -1 index
        // would make the array access throw.
        parserIndex = findParserIndex(getFormat(track));
        // A fresh parsing thread is made on each enable and its looper is handed to the decoder;
        // onDisabled quits it.
        textThread = new HandlerThread("textParser");
        textThread.start();
        subtitleDecoder = new ParsingLoader(textThread.getLooper(), parsers[parserIndex]);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public long getBufferedPositionUs() {
        return -3L;
    }

    @Override
    public boolean isEnded() {
        // Ended only once input is ended and no event times remain; when subtitle is null the
        // event check is skipped, since getNextSubtitleTime reads subtitle.
        return inputEnded && (subtitle == null || getNextSubtitleTime() == Long.MAX_VALUE);
    }

    @Override
    public void onPositionReset(long positionUs) {
        // Shows nothing again, posts an empty cue list and flushes any parse in progress; the
        // decoder is null before the first enable, hence the check.
        inputEnded = false;
        subtitle = null;
        pendingSubtitle = null;
        clearCues();
        if (subtitleDecoder != null) {
            subtitleDecoder.flush();
        }
    }

    @Override
    public boolean supportsFormat(ChunkFormat format) {
        return findParserIndex(format) != -1;
    }

    public final int findParserIndex(ChunkFormat format) {
        for (int i = 0; i < parsers.length; i++) {
            if (parsers[i].supports(format.mimeType)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only MSG_CUES is handled; returning false leaves any other message to the Handler's
        // default handling.
        if (message.what == MSG_CUES) {
            deliverCues((List<Cue>) message.obj);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void doRender(long positionUs, long elapsedRealtimeUs, boolean sourceReady)
            throws ExoPlaybackException {
        // Collects a finished parse only while the pending slot is empty; an IOException from
        // parsing surfaces as a playback error.
        if (pendingSubtitle == null) {
            try {
                pendingSubtitle = subtitleDecoder.consumeResult();
            } catch (IOException e) {
                throw new ExoPlaybackException(e);
            }
        }

        // Only state 3 advances subtitles and reads samples; in any other state the method stops
        // after collecting the result.
        if (getState() != 3) {
            return;
        }

        // Advance the current subtitle to sync with the renderer. If there's a subtitle available and
        // its time has arrived, update the subtitle being displayed.
        boolean textRendererNeedsUpdate = false;
        if (subtitle != null) {
            long textNextSubtitleTimeUs = getNextSubtitleTime();
            // Skips every event time already reached. Example: event times 0, 1000, 2000 with
            // index 1 and positionUs 2500 advance the index to 3, which equals the count, so the
            // time becomes Long.MAX_VALUE and the loop stops.
            while (textNextSubtitleTimeUs <= positionUs) {
                currentSubtitleIndex++;
                textNextSubtitleTimeUs = getNextSubtitleTime();
                textRendererNeedsUpdate = true;
            }
        }
        // The pending subtitle replaces the current one once its offset is reached, and the index
        // restarts from getNextEventIndex(positionUs).
        if (pendingSubtitle != null && pendingSubtitle.offsetUs <= positionUs) {
            subtitle = pendingSubtitle;
            pendingSubtitle = null;
            currentSubtitleIndex = subtitle.getNextEventIndex(positionUs);
            textRendererNeedsUpdate = true;
        }
        if (textRendererNeedsUpdate) {
            // Cues are posted only when the index moved or the subtitle changed, not on every
            // render pass.
            postCues(subtitle.getCues(positionUs));
        }

        // A new sample is read only while input remains, no result is waiting and the decoder is
        // idle, so at most one sample is in flight.
        if (!inputEnded && pendingSubtitle == null && !subtitleDecoder.isLoading()) {
            PayloadBuffer sampleHolder = subtitleDecoder.getSampleHolder();
            // Try and read next sample
            sampleHolder.clear2();
            int result = readSource(positionUs, formatHolder, sampleHolder);
            // -4 hands the format just read into formatHolder to the decoder, -3 starts parsing
            // the sample just read, and -1 marks input as ended; other results change nothing.
            if (result == -4) {
                subtitleDecoder.requestSeek(formatHolder.format);
            } else if (result == -3) {
                subtitleDecoder.startLoading();
            } else if (result == -1) {
                inputEnded = true;
            }
        }
    }

    @Override
    public void onDisabled() throws ExoPlaybackException {
        subtitle = null;
        pendingSubtitle = null;
        // Quitting stops the parsing thread; the fields are nulled so the next enable builds a
        // fresh thread and decoder.
        textThread.quit();
        textThread = null;
        subtitleDecoder = null;
        clearCues();
        super.onDisabled();
    }

    public final long getNextSubtitleTime() {
        // Callers must make sure subtitle is non-null, since any index other than -1 reads it.
        return currentSubtitleIndex != -1 && currentSubtitleIndex < subtitle.getEventCount()
            ? subtitle.getEventTime(currentSubtitleIndex)
            : Long.MAX_VALUE;
    }

    public final void clearCues() {
        postCues(Collections.<Cue>emptyList());
    }

    /**
     * Empty lists from clearCues take the same path, so the listener is cleared on the same thread
     * that receives cues.
     */
    public final void postCues(List<Cue> cues) {
        if (outputHandler != null) {
            outputHandler.obtainMessage(MSG_CUES, cues).sendToTarget();
        } else {
            deliverCues(cues);
        }
    }

    /**
     * Invokes {@link CuesListener#onCues(List)} of {@link #output}.
     */
    public final void deliverCues(List<Cue> cues) {
        output.onCues(cues);
    }

}
