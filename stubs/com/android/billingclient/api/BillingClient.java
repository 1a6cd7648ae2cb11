/*
 * Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library 3.x).
 * A plain stand-in: Play billing can't be had here. It answers unpaid: no purchase and no product
 * exists unless a test's own call adds one (addPurchase, addSkuDetails). A billing flow never
 * charges: it reports USER_CANCELED. Callbacks arrive on the main thread, as with the real client.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
  /**
   * These codes sit directly on the class in this stub; in the library they are constants of the
   * nested BillingResponseCode.
   */
  public static final int OK = 0;
  public static final int USER_CANCELED = 1;
  public static final int SERVICE_DISCONNECTED = -1;
  public static final int ITEM_NOT_OWNED = 8;

  private static final Map<String, Purchase> OWNED = new LinkedHashMap<>();
  private static final Map<String, String> OWNED_TYPES = new LinkedHashMap<>();
  private static final Map<String, SkuDetails> PRODUCTS = new LinkedHashMap<>();
  private static final List<BillingClient> CONNECTED = new CopyOnWriteArrayList<>();

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener listener;
  private volatile boolean ready;

  BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /**
   * The context is dropped here; the library's builder also throws IllegalArgumentException from
   * build when the context is null.
   */
  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  /** Test hook: a purchase of the given type ("inapp" or "subs") is made; connected clients hear of it. */
  public static void addPurchase(String skuType, final Purchase purchase) {
    synchronized (OWNED) {
      OWNED.put(purchase.getPurchaseToken(), purchase);
      OWNED_TYPES.put(purchase.getPurchaseToken(), skuType);
    }
    for (final BillingClient client : CONNECTED) {
      final List<Purchase> purchases = new ArrayList<>();
      purchases.add(purchase);
      client.mainHandler.post(() -> client.listener.onPurchasesUpdated(result(OK, ""), purchases));
    }
  }

  /** Test hook: a product that querySkuDetails then finds. */
  public static void addSkuDetails(SkuDetails skuDetails) {
    synchronized (PRODUCTS) {
      PRODUCTS.put(skuDetails.getSku(), skuDetails);
    }
  }

  static BillingResult result(int code, String message) {
    return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
  }

  public boolean isReady() {
    return ready;
  }

  public void startConnection(final BillingClientStateListener stateListener) {
    // isReady turns true at once, before onSetupFinished runs, whereas the library stays not ready
    // until its service connection is set up.
    ready = true;
    CONNECTED.add(this);
    mainHandler.post(() -> stateListener.onSetupFinished(result(OK, "")));
  }

  public void endConnection() {
    ready = false;
    CONNECTED.remove(this);
  }

  private BillingResult check() {
    return ready ? result(OK, "") : result(SERVICE_DISCONNECTED, "Service disconnected.");
  }

  public BillingResult isFeatureSupported(String feature) {
    // Every feature counts as supported while connected, unlike the library, which answers
    // FEATURE_NOT_SUPPORTED for features the device's Play Store lacks.
    return check();
  }

  public Purchase.PurchasesResult queryPurchases(String skuType) {
    BillingResult state = check();
    if (state.getResponseCode() != OK) {
      return new Purchase.PurchasesResult(state, null);
    }
    List<Purchase> purchases = new ArrayList<>();
    synchronized (OWNED) {
      for (Map.Entry<String, Purchase> e : OWNED.entrySet()) {
        if (skuType.equals(OWNED_TYPES.get(e.getKey()))) {
          purchases.add(e.getValue());
        }
      }
    }
    return new Purchase.PurchasesResult(state, purchases);
  }

  /** Nothing is charged here: the flow ends as if the user closed it. */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    BillingResult state = check();
    if (state.getResponseCode() == OK) {
      mainHandler.post(() -> listener.onPurchasesUpdated(result(USER_CANCELED, "User canceled."), null));
    }
    return state;
  }

  /** The products that a test added, among the asked skus of the asked type. */
  List<SkuDetails> findSkuDetails(SkuDetailsParams params) {
    List<SkuDetails> found = new ArrayList<>();
    synchronized (PRODUCTS) {
      for (String sku : params.getSkusList()) {
        SkuDetails details = PRODUCTS.get(sku);
        if (details != null && details.getType().equals(params.getSkuType())) {
          found.add(details);
        }
      }
    }
    return found;
  }

  /** Acknowledges or consumes an owned purchase: ITEM_NOT_OWNED when none has the token. */
  BillingResult settle(String purchaseToken, boolean consume) {
    BillingResult state = check();
    if (state.getResponseCode() != OK) {
      return state;
    }
    synchronized (OWNED) {
      if (!OWNED.containsKey(purchaseToken)) {
        return result(ITEM_NOT_OWNED, "Item not owned.");
      }
      if (consume) {
        OWNED.remove(purchaseToken);
        OWNED_TYPES.remove(purchaseToken);
      }
    }
    return result(OK, "");
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;
    private boolean pendingPurchases;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      this.pendingPurchases = true;
      return this;
    }

    public BillingClient build() {
      if (listener == null) {
        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
      }
      if (!pendingPurchases) {
        throw new IllegalArgumentException("Support for pending purchases must be enabled.");
      }
      return new BillingClient(listener);
    }
  }
}
