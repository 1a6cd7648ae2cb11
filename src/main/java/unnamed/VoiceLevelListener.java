/*
 * Turns the voice player's volume into a level for the chat activity's record dialog.
 */
package unnamed;

import com.obnotro.pure.mvvm.msg.chat.ChatActivity;

public final class VoiceLevelListener implements VoicePlayer.VolumeListener {

    public final ChatKeyboardListener keyboardListener;

    public VoiceLevelListener(ChatKeyboardListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    @Override
    public final void onVolumeChanged(double volume) {
        // Example: a volume of 40 or less gives 0, and 75 gives (75 − 40) / 7 = 5; both the cast
        // and the division truncate.
        ChatActivity.getRecordDialog(this.keyboardListener.activity).setVoiceLevel(volume > 40 ? ((int) volume - 40) / 7 : 0);
    }
}
