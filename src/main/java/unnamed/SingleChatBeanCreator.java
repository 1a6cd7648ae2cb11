/*
 * Parcelable.Creator that rebuilds UserListResponse.SingleChatBean through its Parcel constructor
 * and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.obnotro.pure.model.response.UserListResponse;

public final class SingleChatBeanCreator implements Parcelable.Creator<UserListResponse.SingleChatBean> {
    @Override
    public UserListResponse.SingleChatBean createFromParcel(Parcel source) {
        return new UserListResponse.SingleChatBean(source);
    }

    @Override
    public UserListResponse.SingleChatBean[] newArray(int size) {
        return new UserListResponse.SingleChatBean[size];
    }
}
