/*
 * Turns caption samples from a sample source into text cues. doRender reads one payload at a time
 * into payloadBuffer, parses it into a CaptionBlock once it is due, and queues blocks in
 * pendingBlocks. Blocks whose timestamp has been reached go through processBlock, where control
 * commands change captionMode or rowCount or edit captionText, and text items append to it. The
 * resulting pendingCaption is posted, minus repeats of lastCaption, either as a message to a
 * Handler on the given Looper or straight to the CuesListener. A payloadBuffer timestamp of -1
 * means no sample is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer.ExoPlaybackException;

import java.util.Collections;
import java.util.TreeSet;

public final class CaptionTextRenderer extends SampleSourceRenderer implements Handler.Callback {
    public final CuesListener cuesListener;
    public final Handler handler;

    public final CaptionSampleReader sampleReader;
    public final FormatHolder formatHolder;
    public final PayloadBuffer payloadBuffer;
    public final StringBuilder captionText;
    public final TreeSet<CaptionBlock> pendingBlocks;
    /**
     * Set once readSource returns -1; isEnded reports it even while blocks remain queued, and
     * onPositionReset clears it.
     */
    public boolean inputEnded;
    /**
     * Number of trailing lines takeText keeps in mode 1; codes 37, 38 and 39 set it to 2, 3 or 4,
     * and a position reset sets it to 4.
     */
    public int rowCount;
    /**
     * In mode 0 text is dropped; modes 1 and 3 republish the buffer after every block, while in
     * mode 2 text reaches pendingCaption only through code 47.
     */
    public int captionMode;
    /**
     * Remembers a block's sole repeatable command so that an identical command in the next block
     * is skipped.
     */
    public ControlCommand lastRepeatableCommand;
    /**
     * Text to post after the next non-silent block; null posts an empty cue list.
     */
    public String pendingCaption;
    public String lastCaption;

    public CaptionTextRenderer(Renderer renderer, CuesListener cuesListener, Looper looper) {
        super(renderer);
        Preconditions.checkNotNull(cuesListener);
        this.cuesListener = cuesListener;
        // With a null looper, handler stays null and postCaption calls the listener directly on
        // the rendering thread.
        this.handler = looper == null ? null : new Handler(looper, this);
        this.sampleReader = new CaptionSampleReader();
        this.formatHolder = new FormatHolder();
        this.payloadBuffer = new PayloadBuffer(1);
        this.captionText = new StringBuilder();
        // doRender treats first() as the next block to apply and stops at the first one still in
        // the future.
        this.pendingBlocks = new TreeSet<>();
    }

    @Override
    public boolean supportsFormat(ChunkFormat chunkFormat) {
        return this.sampleReader.supportsMimeType(chunkFormat.mimeType);
    }

    @Override
    public boolean isReady() {
        // Always reports ready, whether or not any sample has been read.
        return true;
    }

    @Override
    public boolean isEnded() {
        return this.inputEnded;
    }

    @Override
    public void onEnabled(int track, long positionUs, boolean joining) throws ExoPlaybackException {
        super.onEnabled(track, positionUs, joining);
    }

    @Override
    public void onPositionReset(long positionUs) {
        // Drops queued blocks, any pending sample and the repeat memory, resets rowCount to 4 and
        // mode to 0, then posts null so listeners receive an empty cue list.
        this.inputEnded = false;
        this.lastRepeatableCommand = null;
        this.pendingBlocks.clear();
        clearPendingSample();
        this.rowCount = 4;
        setCaptionMode(0);
        postCaption(null);
    }

    @Override
    public void doRender(long positionUs, long elapsedUs, boolean sourceReady) throws ExoPlaybackException {
        // A sample read earlier but not yet due is retried first, because the read loop below runs
        // only while no sample is pending.
        if (isSamplePending()) {
            maybeParsePendingSample(positionUs);
        }
        // The loop reads only while the result is -3, so starting from -1 once input has ended
        // skips reading; a -1 from readSource is what sets inputEnded.
        int readResult;
        if (this.inputEnded) {
            readResult = -1;
        } else {
            readResult = -3;
        }
        // Stops when a parsed-but-not-due sample stays in the buffer or readSource returns
        // anything other than -3.
        while (!isSamplePending() && readResult == -3) {
            readResult = readSource(positionUs, this.formatHolder, this.payloadBuffer);
            if (readResult == -3) {
                maybeParsePendingSample(positionUs);
            } else if (readResult == -1) {
                this.inputEnded = true;
            }
        }
        // Applies, in order, every queued block whose timestamp is at or before positionUs.
        while (!this.pendingBlocks.isEmpty()) {
            if (this.pendingBlocks.first().timestamp > positionUs) {
                return;
            }
            CaptionBlock first = this.pendingBlocks.pollFirst();
            processBlock(first);
            // Silent blocks still change the caption state but post nothing.
            if (!first.isSilent) {
                postCaption(this.pendingCaption);
            }
        }
    }

    // Only samples due within the next five seconds are parsed
    public final void maybeParsePendingSample(long positionUs) {
        // Example: at positionUs 1,000,000 a sample stamped 6,000,000 is parsed, while one stamped
        // 6,000,001 stays pending.
        if (this.payloadBuffer.timestamp <= 5000000 + positionUs) {
            CaptionBlock captionBlock = this.sampleReader.readBlock(this.payloadBuffer);
            // The buffer is cleared even when readBlock returns null, so such a sample is dropped
            // rather than retried.
            clearPendingSample();
            if (captionBlock != null) {
                this.pendingBlocks.add(captionBlock);
            }
        }
    }

    public final void clearPendingSample() {
        this.payloadBuffer.timestamp = -1;
        this.payloadBuffer.clearData();
    }

    public final boolean isSamplePending() {
        return this.payloadBuffer.timestamp != -1;
    }

    /**
     * Items are applied in order; a block with no items changes nothing, not even the repeat
     * memory.
     */
    public final void processBlock(CaptionBlock captionBlock) {
        int length = captionBlock.items.length;
        if (length == 0) {
            return;
        }
        boolean isRepeatable = false;
        for (CaptionItem captionItem : captionBlock.items) {
            if (captionItem.type == 0) {
                ControlCommand controlCommand = (ControlCommand) captionItem;
                // A command counts as repeatable only when it is the block's sole item.
                isRepeatable = length == 1 && controlCommand.isRepeatable();
                // A repeated control command is skipped once
                if (isRepeatable && this.lastRepeatableCommand != null
                        && this.lastRepeatableCommand.channel == controlCommand.channel
                        && this.lastRepeatableCommand.code == controlCommand.code) {
                    // Clearing the memory means a third identical command in a row is processed
                    // again: A is handled, the second A is skipped, the third A is handled.
                    this.lastRepeatableCommand = null;
                } else {
                    if (isRepeatable) {
                        this.lastRepeatableCommand = controlCommand;
                    }
                    // Commands that are neither misc codes nor preamble address codes are ignored.
                    if (controlCommand.isMiscCode()) {
                        handleControl(controlCommand);
                    } else if (controlCommand.isPreambleAddressCode()) {
                        handleMidRowCode();
                    }
                }
            } else {
                appendText((TextItem) captionItem);
            }
        }
        // Any block other than a lone repeatable command resets the memory, so only back-to-back
        // duplicates are skipped.
        if (!isRepeatable) {
            this.lastRepeatableCommand = null;
        }
        int mode = this.captionMode;
        if (mode == 1 || mode == 3) {
            this.pendingCaption = takeText();
        }
    }

    public final void appendText(TextItem textItem) {
        if (this.captionMode != 0) {
            this.captionText.append(textItem.text);
        }
    }

    /**
     * Codes 32, 37 to 39 and 41 switch mode from any mode; codes 33 and 44 to 47 act only when the
     * mode is not 0, and other codes do nothing.
     */
    public final void handleControl(ControlCommand controlCommand) {
        switch (controlCommand.code) {
            case 32:
                setCaptionMode(2);
                return;
            case 33:
                // Removes the last buffered character, if there is one.
                if (this.captionMode != 0) {
                    int length = this.captionText.length();
                    if (length > 0) {
                        this.captionText.setLength(length - 1);
                    }
                }
                return;
            // Codes 37, 38 and 39 all select mode 1 and differ only in how many rows takeText
            // keeps.
            case 37:
                this.rowCount = 2;
                setCaptionMode(1);
                return;
            case 38:
                this.rowCount = 3;
                setCaptionMode(1);
                return;
            case 39:
                this.rowCount = 4;
                setCaptionMode(1);
                return;
            case 41:
                setCaptionMode(3);
                return;
            default:
                int mode = this.captionMode;
                if (mode != 0) {
                    switch (controlCommand.code) {
                        case 44:
                            // Clears pendingCaption in modes 1, 2 and 3, but empties the buffer
                            // only in modes 1 and 3, so mode 2 keeps its text.
                            this.pendingCaption = null;
                            if (mode == 1 || mode == 3) {
                                this.captionText.setLength(0);
                                return;
                            }
                            return;
                        case 45:
                            ensureTrailingNewline();
                            return;
                        case 46:
                            // Empties the buffer without touching pendingCaption.
                            this.captionText.setLength(0);
                            return;
                        case 47:
                            // Moves the buffered text into pendingCaption and starts a fresh
                            // buffer.
                            this.pendingCaption = takeText();
                            this.captionText.setLength(0);
                            return;
                        default:
                            return;
                    }
                } else {
                    return;
                }
        }
    }

    public final void handleMidRowCode() {
        ensureTrailingNewline();
    }

    /**
     * Adds a newline only to a non-empty buffer that does not already end in one, so repeated
     * calls never stack blank lines.
     */
    public final void ensureTrailingNewline() {
        int length = this.captionText.length();
        if (length > 0) {
            int lastIndex = length - 1;
            if (this.captionText.charAt(lastIndex) != '\n') {
                this.captionText.append('\n');
            }
        }
    }

    /**
     * Returns null for an empty buffer or a lone newline; otherwise one trailing newline is left
     * out of the result.
     */
    public final String takeText() {
        boolean endsWithNewline;
        int length = this.captionText.length();
        if (length == 0) {
            return null;
        }
        if (this.captionText.charAt(length - 1) == '\n') {
            endsWithNewline = true;
        } else {
            endsWithNewline = false;
        }
        if (length == 1 && endsWithNewline) {
            return null;
        }
        int end = endsWithNewline ? length - 1 : length;
        // Outside mode 1 the whole buffer is returned and left in place.
        if (this.captionMode != 1) {
            return this.captionText.substring(0, end);
        }
        // Keep only the last rowCount lines
        int lastIndexOf = end;
        // Example with rowCount 2 and buffer "a\nb\nc": end is 5, the first search finds index 3
        // and the second finds 1, so start is 2 and the result is "b\nc".
        for (int row = 0; row < this.rowCount && lastIndexOf != -1; row++) {
            lastIndexOf = this.captionText.lastIndexOf("\n", lastIndexOf - 1);
        }
        int start = lastIndexOf != -1 ? lastIndexOf + 1 : 0;
        // The older lines are deleted from captionText itself, not only from the returned string.
        this.captionText.delete(0, start);
        return this.captionText.substring(0, end - start);
    }

    /**
     * Changing the mode always empties the buffer; entering mode 0 or 1 also drops pendingCaption,
     * while 2 and 3 keep it, and setting the current mode again does nothing.
     */
    public final void setCaptionMode(int mode) {
        if (this.captionMode != mode) {
            this.captionMode = mode;
            this.captionText.setLength(0);
            if (mode == 1 || mode == 0) {
                this.pendingCaption = null;
            }
        }
    }

    public final void postCaption(String str) {
        // A caption equal to the last one, including a repeated null, is not sent again.
        if (EqualityUtil.areEqual(this.lastCaption, str)) {
            return;
        }
        this.lastCaption = str;
        Handler handler = this.handler;
        if (handler != null) {
            // Message what 0 carries the caption to handleMessage on the looper's thread.
            handler.obtainMessage(0, str).sendToTarget();
        } else {
            deliverCaption(str);
        }
    }

    public final void deliverCaption(String str) {
        // A null caption becomes an empty cue list; any other text becomes a single Cue.
        if (str == null) {
            this.cuesListener.onCues(Collections.emptyList());
        } else {
            this.cuesListener.onCues(Collections.singletonList(new Cue(str)));
        }
    }

    @Override
    public long getBufferedPositionUs() {
        return -3L;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only message 0, as posted by postCaption, is handled here; returning false leaves other
        // messages to the Handler.
        if (message.what != 0) {
            return false;
        }
        deliverCaption((String) message.obj);
        return true;
    }
}
