/*
 * Verification callback that reports a successful payment to WalletActivity.onPaySuccess with the
 * response's gold, first-charge flag, currency, price and fbPrice, and a fixed last argument "6".
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.VerifyResponse;
import com.obnotro.pure.mvvm.wallet.WalletActivity;

public final class WalletGiftObserver extends Lambda implements Function1 {
	public WalletGiftObserver(WalletActivity walletActivity) {
		super(1);
		this.activity = walletActivity;
	}
	public final WalletActivity activity;
	public final void onVerifyResult(VerifyResponse it) {
		Intrinsics.IlIIIIllllIlIll(it, "it");
		WalletActivity walletActivity = this.activity;
		int gold = it.gold;
		// first_charge is an int flag: only 1 counts as a first charge, and any other value gives
		// false.
		boolean firstCharge = it.first_charge == 1;
		String currency = it.currency;
		Intrinsics.IllIlIIlIIll(currency, "it.currency");
		String price = it.price;
		Intrinsics.IllIlIIlIIll(price, "it.price");
		String fbPrice = it.fbPrice;
		Intrinsics.IllIlIIlIIll(fbPrice, "it.fbPrice");
		walletActivity.onPaySuccess(gold, firstCharge, currency, price, fbPrice, "6");
	}

	@Override
	public Object invoke(Object p1) {
		// Casts the generic argument to VerifyResponse and returns Unit, as Function1 requires.
		onVerifyResult((VerifyResponse) p1);
		return Unit.INSTANCE;
	}
}
