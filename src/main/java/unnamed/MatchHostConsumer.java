/*
 * Each emitted Long value is ignored; it only triggers the fragment's match view model to request
 * the match host again.
 */
package unnamed;

import com.obnotro.pure.mvvm.match.MatchTabFragment;

public final class MatchHostConsumer<T> implements Consumer<Long> {
    public final MatchTabFragment fragment;

    @Override
    public final void accept(Long it) {
        MatchTabFragment.getMatchViewModel(fragment).getMatchHost();
    }

    public MatchHostConsumer(MatchTabFragment fragment) {
        this.fragment = fragment;
    }
}
