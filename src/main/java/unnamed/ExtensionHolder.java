/*
 * Wraps an optional LabeledParcel, stamping it with the current time on construction when its
 * timestamp is zero. It reads the parcel's extras and label back, with fallbacks when no parcel
 * was given.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.util.VisibleForTesting;

public class ExtensionHolder {
   public final LabeledParcel labeledParcel;

   @KeepForSdk
   @VisibleForTesting
   public ExtensionHolder(LabeledParcel labeledParcel) {
      if (labeledParcel == null) {
         this.labeledParcel = null;
      } else {
         // Zero counts as unset; the parcel passed in is changed in place, and that same reference
         // is stored.
         if (labeledParcel.getTimestamp() == 0L) {
            labeledParcel.setTimestamp(DefaultClock.getInstance().currentTimeMillis());
         }

         this.labeledParcel = labeledParcel;
      }
   }

   @Nullable
   @KeepForSdk
   @ShowFirstParty
   public Bundle getExtensions() {
      // With no parcel, a new empty Bundle is returned instead of null.
      return this.labeledParcel == null ? new Bundle() : this.labeledParcel.getExtras();
   }

   @Nullable
   public Uri getUri() {
      if (this.labeledParcel == null) {
         return null;
      } else {
         String label;
         if ((label = this.labeledParcel.getLabel()) != null) {
            return Uri.parse(label);
         }

         return null;
      }
   }
}
