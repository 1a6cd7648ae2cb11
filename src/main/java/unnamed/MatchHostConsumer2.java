/*
 * Ignores the Long it receives; each emission records an analytics event, then asks the
 * CallingWaitActivity's presenter for a match host using the aid from the activity's match result.
 */
package unnamed;

import com.obnotro.pure.mvp.video.waiting.CallingWaitActivity;

public class MatchHostConsumer2 implements Consumer<Long>
{
    public final CallingWaitActivity activity;

    public MatchHostConsumer2(CallingWaitActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Long integer) throws Exception
    {
        Analytics.getInstance().trackEvent("call_wait_get_match_host");
        CallingWaitActivity.getPresenter(this.activity).getMatchHost(CallingWaitActivity.getMatchResult(this.activity).aid);
    }
}
