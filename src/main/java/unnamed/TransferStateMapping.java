/*
 * Maps TransferState ordinals to small case numbers: COMPLETED to 1, CANCELED to 2, FAILED to 3,
 * and every other state to the array's default 0.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

// Ordinal lookup table for switch statements over TransferState.
public final class TransferStateMapping {
    /**
     * Sized from values() at class load, so every current ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];

    static {
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.CANCELED.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 3;
    }
}
