/*
 * Connects Gson's JSON_ELEMENT adapter to plain character sinks. readJsonElement turns the
 * reader's exceptions into JsonSyntaxException or JsonIOException and treats a fully empty input
 * as JsonNull. writeJsonElement writes through the same adapter, and toWriter lets any Appendable
 * serve as a Writer.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonElementIo {

    public static Writer toWriter(Appendable appendable) {
        // A Writer is returned as it is; anything else, such as a StringBuilder, is wrapped.
        return appendable instanceof Writer
                ? (Writer) appendable
                : new AppendableWriter(appendable);
    }


    public static JsonElement readJsonElement(JsonReader reader) throws JsonParseException {
        // Stays true only until peek() succeeds. This separates an empty input, which gives
        // JsonNull, from one that ends partway through a value, which is a syntax error.
        boolean isEmpty = true;
        try {
            reader.peek();
            isEmpty = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            // peek() threw because stream is empty
            if (isEmpty) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static void writeJsonElement(JsonElement tElement, JsonWriter writer) throws IOException {
        TypeAdapters.JSON_ELEMENT.write(writer, tElement);
    }

    private static final class AppendableWriter extends Writer {
        /**
         * One buffer serves every write. It is pointed at the caller's array each time, so no
         * chars are copied here before the append.
         */
        public final AppendableWriter.CharSequenceBuffer currentWrite = new AppendableWriter.CharSequenceBuffer();
        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            currentWrite.chars = chars;
            // Appendable.append takes an exclusive end, so write(buf, 2, 3) appends buf[2] through
            // buf[4].
            appendable.append(currentWrite, offset, offset + length);
        }

        @Override
        public void write(int i) throws IOException {
            // The cast to char keeps only the low 16 bits of the int.
            appendable.append((char) i);
        }

        /**
         * An Appendable has no flush or close, so both are no-ops.
         */
        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        static class CharSequenceBuffer implements CharSequence {
            public char[] chars;

            public CharSequenceBuffer() {
            }

            @Override
            public char charAt(int i) {
                return chars[i];
            }

            @Override
            public int length() {
                // Reports the whole array length, not the written range; append reads only between
                // its start and end.
                return chars.length;
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(chars, start, end - start);
            }
        }
    }

}
