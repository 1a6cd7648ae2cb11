/*
 * Immutable Parcelable holder for a single string, built either through its nested builder or
 * straight from a Parcel. The builder can copy another instance or read an embedded one from a
 * Parcel, and build copies its text into a new instance. writeToParcel writes just the string,
 * which the Parcel constructor reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableText implements ParcelableMarker
{
	public static final Parcelable.Creator<ParcelableText> CREATOR = new ParcelableTextCreator();

	public static class TextBuilder implements SelfTyped<ParcelableText, TextBuilder>
	{
		public String mText;

		public TextBuilder readFrom(final Parcel parcel)
		{
			// Reads an embedded ParcelableText object with this class's loader rather than a bare
			// string, so it pairs with writeParcelable, not writeToParcel.
			copyFrom(parcel.<ParcelableText>readParcelable(ParcelableText.class.getClassLoader()));
			return this;
		}

		public ParcelableText build()
		{
			return new ParcelableText(this);
		}

		public TextBuilder setText(final String text)
		{
			mText = text;
			return this;
		}

		public TextBuilder copyFrom(final ParcelableText source)
		{
			// A null source leaves the current text unchanged and keeps the chain going.
			if (source == null) return this;
			
			setText(source.getText());
			return this;
		}
	}

	public final String mText;

	public ParcelableText(final TextBuilder builder)
	{
		mText = builder.mText;
	}

	public ParcelableText(final Parcel parcel)
	{
		mText = parcel.readString();
	}

	public String getText()
	{
		return mText;
	}

	@Override
	public int describeContents()
	{
		// 0 means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel parcel, final int flags)
	{
		parcel.writeString(this.mText);
	}
}
