/*
 * Lookup table that maps each TransferState ordinal to a small case number, giving switch keys
 * that do not depend on the enum's declaration order.
 */
package unnamed;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;

public final class TransferStateSwitchMap3 {
    /**
     * COMPLETED maps to 1, IN_PROGRESS to 2, FAILED to 3 and CANCELED to 4; every other state
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState = new int[TransferState.values().length];

    static {
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.COMPLETED.ordinal()] = 1;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.IN_PROGRESS.ordinal()] = 2;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.FAILED.ordinal()] = 3;
        $SwitchMap$com$amazonaws$mobileconnectors$s3$transferutility$TransferState[TransferState.CANCELED.ordinal()] = 4;
    }
}
