/*
 * Forwards each received Long to VoicePlayer.onTick for the held player and ignores the value
 * itself.
 */
package unnamed;

public class TimerConsumer implements Consumer<Long> {
    public final VoicePlayer voicePlayer;

    public TimerConsumer(VoicePlayer voicePlayer) {
        this.voicePlayer = voicePlayer;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        VoicePlayer.onTick(voicePlayer);
    }
}
