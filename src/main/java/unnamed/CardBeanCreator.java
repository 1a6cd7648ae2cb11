/*
 * createFromParcel hands the parcel to CardBean's Parcel constructor, which has to read fields in
 * the order they were written. newArray returns an array of the given size filled with nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnotro.pure.model.response.WalletResponse;

/** Rebuilds a wallet CardBean from a parcel. */
public final class CardBeanCreator implements Parcelable.Creator<WalletResponse.CardBean> {
    @Override
    public WalletResponse.CardBean createFromParcel(Parcel source) {
        return new WalletResponse.CardBean(source);
    }

    @Override
    public WalletResponse.CardBean[] newArray(int size) {
        return new WalletResponse.CardBean[size];
    }
}
