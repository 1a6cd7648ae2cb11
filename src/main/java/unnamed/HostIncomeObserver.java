/*
 * Receives each HostIncomeResponse from a stream and stores it through ApiRepository.cacheIncome
 * under the fixed "callchat" group and the event tag set at construction.
 */
package unnamed;

import com.obnotro.pure.model.response.HostIncomeResponse;

public final class HostIncomeObserver<T> implements Consumer<HostIncomeResponse> {
    public final String $eventTag;

    public HostIncomeObserver(String $eventTag) {
        this.$eventTag = $eventTag;
    }

    @Override
    public final void accept(HostIncomeResponse it) {
        ApiRepository.INSTANCE.cacheIncome("callchat", this.$eventTag, it);
    }
}
