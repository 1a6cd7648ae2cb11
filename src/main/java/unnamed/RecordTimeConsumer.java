/*
 * For each Long received, tells the held VoicePlayer to update its record time, then logs that
 * value.
 */
package unnamed;

public class RecordTimeConsumer implements Consumer<Long> {

    public final VoicePlayer player;

    public RecordTimeConsumer(VoicePlayer voicePlayer) {
        this.player = voicePlayer;
    }

    @Override
    public void accept(Long l) throws Exception {
        VoicePlayer.updateRecordTime(this.player);
        Logger.d("AudioLib", "record time=" + l);
    }
}
