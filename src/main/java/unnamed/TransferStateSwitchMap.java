/*
 * Lookup table with one slot per TransferState. COMPLETED, FAILED and CANCELED get labels 1 to 3;
 * every other state keeps 0 and matches no case.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

// Maps TransferState ordinals to switch case labels.
public final class TransferStateSwitchMap {
    public static final int[] TRANSFER_STATE = new int[TransferState.values().length];

    static {
        TRANSFER_STATE[TransferState.COMPLETED.ordinal()] = 1;
        TRANSFER_STATE[TransferState.FAILED.ordinal()] = 2;
        TRANSFER_STATE[TransferState.CANCELED.ordinal()] = 3;
    }
}
