/*
 * Rebuilds chat message items from a parcel through the Item constructor and allocates arrays of
 * the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChatItemCreator
  implements Parcelable.Creator<ChatMessage.Item>
{
  @Override
  public ChatMessage.Item createFromParcel(Parcel parcel)
  {
    return new ChatMessage.Item(parcel, null);
  }
  
  @Override
  public ChatMessage.Item[] newArray(int size)
  {
    return new ChatMessage.Item[size];
  }
}
