/*
 * Resets a customer-care chat item when its voice playback stops: it clears the item's playing
 * flag, stops its animation, sets the adapter's play position to -1 and refreshes the whole list.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.obnotro.pure.model.response.ChatHistoryData;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareAdapter;

public final class VoicePlayCompleteListener implements VoicePlayer.OnPlaybackStopListener {
    public final CustomerCareAdapter this$0;
    public final ChatHistoryData $bean;
    public final AnimationDrawable userAnimationDrawable;

    public VoicePlayCompleteListener(CustomerCareAdapter customerCareAdapter, ChatHistoryData chatHistoryData, AnimationDrawable animationDrawable) {
        this.this$0 = customerCareAdapter;
        this.$bean = chatHistoryData;
        this.userAnimationDrawable = animationDrawable;
    }


    @Override
    public final void onPlaybackStopped(boolean z) {
        this.$bean.setPlaying(false);
        this.userAnimationDrawable.stop();
        CustomerCareAdapter.setPlayPosition(this.this$0, -1);
        // A full refresh lets the stopped item redraw with its cleared state.
        this.this$0.notifyDataSetChanged();
    }
}
