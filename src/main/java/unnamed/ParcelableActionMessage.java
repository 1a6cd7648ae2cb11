/*
 * Parcelable message that adds an action and a string payload to the fields ParcelableBase
 * handles. writeToParcel writes the base fields, then the action with writeParcelable, then the
 * payload. The Parcel constructor reads the base fields, then the action through
 * MessageAction.Builder.readFrom, then the payload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public final class ParcelableActionMessage extends ParcelableBase<ParcelableActionMessage, ParcelableBase.Builder> {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableActionMessage> CREATOR = new ActionMessageCreator();

    public final MessageAction action;
    public final String payload;

    public ParcelableActionMessage(Parcel in) {
        super(in);
        this.action = new MessageAction.Builder().readFrom(in).build();
        this.payload = in.readString();
    }

    @Nullable
    public String getPayload() {
        return this.payload;
    }

    @Nullable
    public MessageAction getAction() {
        return this.action;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.action, 0);
        out.writeString(this.payload);
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no special objects such as file descriptors.
        return 0;
    }
}
