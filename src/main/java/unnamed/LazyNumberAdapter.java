/*
 * Gson adapter that reads a JSON number, or a string holding one, as a lazily parsed Number, maps
 * JSON null to null, and writes values back through the writer's Number overload.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class LazyNumberAdapter extends JsonTypeAdapter<Number> {
   @Override
   public Number read(JsonReader in) throws IOException {
      JsonToken token = in.peek();
      switch(token) {
      case NUMBER:
      case STRING:
         // The text is kept as read and is parsed only when the Number's value is asked for. This
         // lets quoted values such as "42" decode.
         return new LazilyParsedNumber(in.nextString());
      case NULL:
         in.nextNull();
         return null;
      // Any other token, such as a boolean, an array or an object, raises a syntax error that
      // names the token.
      default:
         throw new JsonSyntaxException("Expecting number, got: " + token);
      }
   }

   @Override
   public void write(JsonWriter out, Number value) throws IOException {
      out.value(value);
   }
}
