/*
 * A stateless zero-argument function object whose every invoke returns a new, empty
 * MutableLiveData for block-result resources, so the shared INSTANCE can be reused freely.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.model.BlockResultResponse;
import kotlin.jvm.internal.Lambda;

public final class BlockResultLiveDataFactory extends Lambda<MutableLiveData<Resource2<BlockResultResponse>>> implements Function0<MutableLiveData<Resource2<BlockResultResponse>>> {
    public static final BlockResultLiveDataFactory INSTANCE = new BlockResultLiveDataFactory();

    public BlockResultLiveDataFactory() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final MutableLiveData<Resource2<BlockResultResponse>> invoke() {
        return new MutableLiveData<>();
    }
}
