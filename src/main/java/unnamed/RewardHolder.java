/*
 * The reward is set once at construction in a public final field, and the holder has no other
 * state.
 */
package unnamed;

import com.obnotro.pure.model.response.RankResponse;

/**
 * Event posted by the daily board with the rank reward, kept by RankFragment for its reward dialog.
 */
public final class RewardHolder {
    public final RankResponse.Reward reward;

    public RewardHolder(RankResponse.Reward reward) {
        this.reward = reward;
    }
}
