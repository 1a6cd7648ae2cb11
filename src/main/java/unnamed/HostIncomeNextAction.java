/*
 * Called with each HostIncomeResponse and stores it through ApiRepository.cacheIncome, under type
 * "income" and the time fixed at construction. Every response in one subscription therefore lands
 * in the same entry.
 */
package unnamed;

import com.obnotro.pure.model.response.HostIncomeResponse;

/**
 * Keeps each host income report under the "income" cache folder for its day (getHostIncome reads it).
 */
public final class HostIncomeNextAction<T> implements Consumer<HostIncomeResponse> {
    public final String time;

    public HostIncomeNextAction(String time) {
        this.time = time;
    }

    @Override
    public final void accept(HostIncomeResponse hostIncomeResponse) {
        ApiRepository.INSTANCE.cacheIncome("income", this.time, hostIncomeResponse);
    }
}
