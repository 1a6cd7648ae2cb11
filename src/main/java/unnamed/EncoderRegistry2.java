package unnamed;

import androidx.annotation.NonNull;

/**
 * Self-typed so that register returns the concrete registry type and calls can be chained.
 */
public interface EncoderRegistry2<T extends EncoderRegistry2<T>> {

    /**
     * 注册Encoder
     * @param clazz 类
     * @param encoder 编码器
     */
    @NonNull <U> T register(@NonNull Class<U> clazz, @NonNull ValueEncoder<? super U, ObjectEncoderContext> encoder);
}
