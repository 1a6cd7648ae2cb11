/*
 * Turns a Bundle into a JSONObject by looking up a writer for each value's exact runtime class in
 * a static table. Each writer then puts its value under the key, and any value with no registered
 * writer aborts the conversion.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts a Bundle into a JSONObject using per-class writers.
 */
public class JsonConverter {
   /**
    * Lookup uses the exact class, so a subclass of a registered type finds no writer. The map is
    * public and can be changed by any caller.
    */
   public static final Map<Class<?>, JsonConverter.ValueWriter> serializers = new HashMap();

   static {
      serializers.put(String.class, new StringValueWriter());
      serializers.put(String[].class, new StringArrayValueWriter());
      serializers.put(JSONArray.class, new BundleJsonArrayRejector());
   }

   public static JSONObject toJsonObject(Bundle map) throws JSONException {
      // A null bundle yields null rather than an empty object.
      if (map == null) {
         return null;
      } else {
         JSONObject json = new JSONObject();
         Iterator keys = map.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = map.get(key);
            // Null values are skipped, so their keys do not appear in the result.
            if (value != null) {
               JsonConverter.ValueWriter writer = (JsonConverter.ValueWriter)serializers.get(value.getClass());
               if (writer == null) {
                  // One unsupported value stops the whole conversion, and no partial object is
                  // returned.
                  throw new IllegalArgumentException("Unsupported type: " + value.getClass());
               }

               writer.write(json, key, value);
            }
         }

         return json;
      }
   }

   /**
    * Each writer stores the value into the object under the given key in its own way.
    */
   public interface ValueWriter {
      void write(JSONObject json, String key, Object value) throws JSONException;
   }
}
