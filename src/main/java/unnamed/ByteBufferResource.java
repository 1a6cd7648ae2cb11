/*
 * Lets Glide read one ByteBuffer again from its start. rewindAndGet moves the position back to
 * zero and returns the same buffer, and the nested factory wraps each buffer it is given in a new
 * rewinder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 包装 ByteBuffer，每次取数据前将位置重置到开头
 */
public class ByteBufferResource implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @NonNull
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    /**
     * 空实现
     */
    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * 实现了创作对应 数据的 DataFetcherFactory
     */
    public static class ByteBufferResourceFactory implements DataRewinder.Factory<ByteBuffer> {

        @NonNull
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
            return new ByteBufferResource(byteBuffer);
        }

        @NonNull
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
