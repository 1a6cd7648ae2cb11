package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** An interface for receiving purchase update responses. */
public interface PurchasesResponseListener extends PurchasesUpdatedListener {

  /**
   * Receives the result of a purchase update and the purchases involved, if any.
   */
  @Override
  void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases);
}
