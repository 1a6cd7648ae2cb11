/*
 * A Parcelable for one media item: an image-or-video type, a label, a content Uri and an attached
 * action. The Parcel constructor reads these four fields in the same order writeToParcel writes
 * them, after passing the Parcel to the ParcelableBase constructor.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaAttachment
  extends ParcelableBase<MediaAttachment, ParcelableBase.Builder>
{
  public static final Parcelable.Creator<MediaAttachment> CREATOR = new ParcelCreator5();
  public final Action button;
  public final String label;
  public final MediaType2 mediaType;
  public final Uri uri;
  
  public MediaAttachment(Parcel paramParcel)
  {
    super(paramParcel);
    // Reading order must match writeToParcel: type, label, uri, button; changing one side alone
    // misaligns the other fields.
    mediaType = ((MediaType2)paramParcel.readSerializable());
    label = paramParcel.readString();
    uri = ((Uri)paramParcel.readParcelable(Uri.class.getClassLoader()));
    button = ((Action)paramParcel.readParcelable(Action.class.getClassLoader()));
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public Action getButton()
  {
    return button;
  }
  
  public String getLabel()
  {
    return label;
  }
  
  public MediaType2 getMediaType()
  {
    return mediaType;
  }
  
  public Uri getUri()
  {
    return uri;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    paramParcel.writeSerializable(mediaType);
    paramParcel.writeString(label);
    paramParcel.writeParcelable(uri, paramInt);
    paramParcel.writeParcelable(button, paramInt);
  }
  
  /**
   * Written and read as a Serializable, so the enum constants' names must stay stable for stored
   * parcels.
   */
  public static enum MediaType2
  {
    IMAGE,
    VIDEO;
    
    private MediaType2() {}
  }
}
