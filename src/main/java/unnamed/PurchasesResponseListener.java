package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** An interface for receiving purchase update responses. */
public interface PurchasesResponseListener {

  /**
   * Receives the result of a purchase update and the purchases involved, if any.
   */
  void onPurchasesUpdated(@NonNull BillingResult result, @Nullable List<Purchase> purchases);
}
