package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.JsonTreeWriter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonTypeAdapter<T> {

    /**
     * 将给定的值序列化为其 {@link JsonValue} 表示
     *
     * @param value 要序列化的值
     * @return 其JSON表示
     * @throws JsonIOException 如果有任何序列化错误
     */
    public final JsonElement toJson(T value) {
        // write takes a JsonWriter, so JsonBuffer has to be one. The value is written into it in
        // memory.
        try {
            JsonTreeWriter buffer = new JsonTreeWriter();
            write(buffer, value);
            return buffer.get();
        } catch (IOException e) {
            // IOException is checked, so it is rethrown unchecked to keep toJson free of throws.
            throw new JsonIOException(e);
        }
    }

    /**
     * 创建一个新的类型适配器，它将处理空值
     *
     * @return 新的类型适配器
     */
    public final JsonTypeAdapter<T> nullSafe() {
        // Each call returns a new wrapper around this adapter.
        return new NullSafeTypeAdapter<>(this);
    }

    /**
     * 写入给定值到给定的JSON结构中
     *
     * @param writer JSON结构
     * @param value  要序列化的值
     * @throws IOException 如果有任何序列化错误
     */
    public abstract void write(JsonWriter writer, T value) throws IOException;

    /**
     * 从给定的JSON结构中读取值
     *
     * @param reader JSON结构
     * @return 解析后的值
     * @throws IOException 如果有任何反序列化错误
     */
    public abstract T read(JsonReader reader) throws IOException;
}
