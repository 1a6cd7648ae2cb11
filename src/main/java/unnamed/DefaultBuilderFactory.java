/*
 * Zero-argument function that builds a BillingClient on the repository's application context, with
 * pending purchases enabled and the repository registered as purchases listener; each invoke
 * creates a new client.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class DefaultBuilderFactory extends Lambda<BillingClient> implements Function0<BillingClient> {
   public final BillingRepository repository;

   public DefaultBuilderFactory(BillingRepository repository) {
      super(0);
      this.repository = repository;
   }

   @Override
   public final BillingClient invoke() {
      BillingClient.Builder builder = BillingClient.newBuilder(BillingRepository.getApplication(this.repository).getApplicationContext());
      builder.enablePendingPurchases();
      builder.setListener(this.repository);
      return builder.build();
   }
}
