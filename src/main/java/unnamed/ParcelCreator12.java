/*
 * Parcelable creator that rebuilds ShareLinkContent objects through their Parcel constructor and
 * allocates typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator12 implements Parcelable.Creator<ShareLinkContent> {
  @Override
  public ShareLinkContent createFromParcel(Parcel source) {
    return new ShareLinkContent(source);
  }

  @Override
  public ShareLinkContent[] newArray(int size) {
    return new ShareLinkContent[size];
  }
}
