/*
 * Consumer that caches each received host income response through ApiRepository under "dollar" and
 * the key given at construction.
 */
package unnamed;

import com.obnotro.pure.model.response.HostIncomeResponse;

public final class IncomeConsumer<T> implements Consumer<HostIncomeResponse> {
    public final String key;
    public IncomeConsumer(String key) {
        this.key = key;
    }
    @Override
    public final void accept(HostIncomeResponse hostIncomeResponse) {
        ApiRepository.INSTANCE.cacheIncome("dollar", this.key, hostIncomeResponse);
    }
}
