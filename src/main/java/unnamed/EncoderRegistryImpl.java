/*
 * Builds an ObjectEncoder from two per-class registries. Object encoders receive an
 * ObjectEncoderContext, while value encoders write straight to a ChainableWriter. The constructor
 * preloads value encoders for String, Boolean and Date. Callers may add or replace entries, set
 * the null-value flag, or hand the registry to an ImageConfigurer. build() then passes the whole
 * registry to DataEncoderImpl. Each registration method removes the class from the other map, so a
 * class holds at most one encoder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

//注册对象编码器和值编码器，并构建编码器。
public final class EncoderRegistryImpl implements EncoderRegistry2<EncoderRegistryImpl> {

    /**
     * This is the starting value of fallbackEncoder.
     */
    public static final ValueEncoder<Object, ObjectEncoderContext> defaultEncoder = LambdaEncoder.createInstance();

    public static final OutputEncoder<String> stringEncoder = StringEncoder.create();
    public static final OutputEncoder<Boolean> booleanEncoder = BooleanEncoder.create();
    public static final DateEncoder dateEncoder = new DateEncoder();

    public final Map<Class<?>, ValueEncoder<?, ObjectEncoderContext>> objectEncoders = new HashMap<>();
    public final Map<Class<?>, OutputEncoder<?>> valueEncoders = new HashMap<>();
    /**
     * This encoder is used for types that have no entry in either map. setter methods here never
     * change it.
     */
    public ValueEncoder<Object, ObjectEncoderContext> fallbackEncoder = defaultEncoder;
    /**
     * This flag starts false and is read by whatever build() hands the registry to.
     */
    public boolean ignoreNullValues = false;

    public EncoderRegistryImpl() {
        registerValueEncoder(String.class, stringEncoder);
        registerValueEncoder(Boolean.class, booleanEncoder);
        registerValueEncoder(Date.class, dateEncoder);
    }

    private static final class DateEncoder implements OutputEncoder<java.util.Date> {

        public static final DateFormat dateFormat;

        static {
            // Dates are written as UTC with milliseconds and a literal trailing Z.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public void encode(@NonNull java.util.Date value, @NonNull ChainableWriter ctx) throws IOException {
            ctx.add(dateFormat.format(value));
        }
    }

    // Bodies of the default, String and Boolean encoders
    public static void throwMissingEncoder(Object o, ObjectEncoderContext objectEncoderContext) throws IOException {
        // The message names the class of the value that could not be encoded.
        throw new EncodingException(
                "Couldn't find encoder for type " + o.getClass().getCanonicalName());
    }

    public static void encodeString(String value, ChainableWriter ctx) throws IOException {
        ctx.add(value);
    }

    public static void encodeBoolean(Boolean value, ChainableWriter ctx) throws IOException {
        // A Boolean is written as a flag, not as text.
        ctx.withFlag(value);
    }

    @NonNull
    public EncoderRegistryImpl setIgnoreNullValues(boolean ignoreNullValues2) {
        this.ignoreNullValues = ignoreNullValues2;
        return this;
    }

    @NonNull
    public ObjectEncoder build() {
        // The registry itself is passed, so setup should be finished before this call.
        return new DataEncoderImpl(this);
    }

    @NonNull
    public <T> EncoderRegistryImpl registerObjectEncoderImpl(@NonNull Class<T> clazz, @NonNull ValueEncoder<? super T, ObjectEncoderContext> encoder) {
        // Adding a class again replaces its earlier encoder.
        objectEncoders.put(clazz, encoder);
        // Removing the class from the value-encoder map keeps the object encoder as its only
        // entry.
        valueEncoders.remove(clazz);
        return this;
    }

    @NonNull
    @Override
    public <U> EncoderRegistryImpl register(@NonNull Class<U> clazz, @NonNull ValueEncoder<? super U, ObjectEncoderContext> encoder) {
        return registerObjectEncoderImpl(clazz, encoder);
    }

    @NonNull
    public <T> EncoderRegistryImpl registerValueEncoder(@NonNull Class<T> clazz, @NonNull OutputEncoder<? super T> valueEncoder) {
        valueEncoders.put(clazz, valueEncoder);
        // For example, registering Date here again drops any Date object encoder that was added
        // earlier.
        objectEncoders.remove(clazz);
        return this;
    }

    @NonNull
    public EncoderRegistryImpl configure(ImageConfigurer configurator) {
        // The configurator gets this same instance, and its registrations apply directly before
        // chaining continues.
        configurator.configure(this);
        return this;
    }
}
