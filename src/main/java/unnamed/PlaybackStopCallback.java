/*
 * Callback for when voice playback stops in the chat list. It clears the message's playing flag,
 * stops its animation and resets the adapter's play position. It then redraws the list, so no row
 * keeps showing as playing.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.chat.ChatListAdapter;

public final class PlaybackStopCallback implements VoicePlayer.OnPlaybackStopListener {

    public final ChatListAdapter owner;
    public final ChatHistoryData history;
    public final AnimationDrawable playingDrawable;

    public PlaybackStopCallback(ChatListAdapter adapter, ChatHistoryData data, AnimationDrawable animationDrawable) {
        this.owner = adapter;
        this.history = data;
        this.playingDrawable = animationDrawable;
    }

    @Override
    public final void onPlaybackStopped(boolean finished) {
        this.history.setPlaying(false);
        this.playingDrawable.stop();
        // The adapter's rows are then rebound with -1 as the play position; notifyDataSetChanged
        // rebinds every row, not just this message.
        this.owner.setPlayPosition(-1);
        this.owner.notifyDataSetChanged();
    }
}
