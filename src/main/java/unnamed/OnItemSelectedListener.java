/*
 * Callback that receives a billing result together with the sku it concerns.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import androidx.annotation.NonNull;

public interface OnItemSelectedListener {
  void onSelected(@NonNull BillingResult result, @NonNull String sku);
}
