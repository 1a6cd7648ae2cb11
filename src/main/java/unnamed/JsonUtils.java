/*
 * Wraps one shared Gson for JSON conversion. Both fromJson overloads log the input and report any
 * parse exception to Crashlytics, then return null instead of throwing, so callers get null for
 * failures. toJson lets exceptions propagate.
 */
package unnamed;

import com.google.gson.Gson;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Type;

public class JsonUtils {
    public static  <T> T fromJson(String json, Class<T> clazz) {
        try {
            return create().fromJson(json, clazz);
        }catch (Exception exception){
            Logger.d(json);
            FirebaseCrashlytics.getInstance().recordException(exception);
            return null;
        }

    }


    public static  <T> T  fromJson(String json, Type typeOfT) {
        try {
            return create().fromJson(json, typeOfT);
        }catch (Exception exception){
            Logger.d(json);
            FirebaseCrashlytics.getInstance().recordException(exception);
            return null;
        }
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }


        public static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * The holder class defers creating the Gson until create is first called and relies on class
     * initialization for thread-safe setup.
     */
    private static class GsonHolder {
        public static Gson gson;

        static {
            gson = new Gson();
        }
    }
}
