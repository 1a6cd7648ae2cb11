/*
 * Keeps image-loading resource decoders grouped under string keys and answers lookups by walking
 * the keys in their current order. register files each decoder with its input and output classes
 * under a key, and decodersFor creates the key and its list the first time that key is used.
 * findDecoders and findTargetClasses then scan each key's list, so their results follow key order
 * first and registration order within a key. setKeyOrder reorders the keys without dropping any,
 * and every public method synchronizes on the instance that owns the shared list and map.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DecoderRegistry {
    /**
     * Keys in lookup order. A key enters this list the first time decodersFor sees it.
     */
    public final List<String> keys = new ArrayList();
    public final Map<String, List<DecoderEntry<?, ?>>> decoders = new HashMap();

    @NonNull
    public final synchronized List<DecoderEntry<?, ?>> decodersFor(@NonNull String key) {
        // Checking before adding keeps each key listed once. The method returns the list stored in
        // the map, so anything added to it goes straight into the registry.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }

        List<DecoderEntry<?, ?>> decoderList = (List)this.decoders.get(key);
        if (decoderList == null) {
            decoderList = new ArrayList();
            this.decoders.put(key, decoderList);
        }

        return (List)decoderList;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> findTargetClasses(@NonNull Class<T> dataClass, @NonNull Class<R> targetClass) {
        List<Class<R>> result = new ArrayList();
        Iterator keyIterator = this.keys.iterator();

        while(true) {
            while(true) {
                List decoders;
                do {
                    // The do-while skips keys that have no list in the map. The method returns
                    // only when the key iterator runs out.
                    if (!keyIterator.hasNext()) {
                        return result;
                    }

                    String key = (String)keyIterator.next();
                    decoders = (List)this.decoders.get(key);
                } while(decoders == null);

                Iterator entryIterator = decoders.iterator();

                while(entryIterator.hasNext()) {
                    DecoderRegistry.DecoderEntry entry = (DecoderRegistry.DecoderEntry)entryIterator.next();
                    if (entry.matches(dataClass, targetClass)) {
                        Class<R> outputClass = entry.outputClass;
                        if (!result.contains(outputClass)) {
                            result.add(outputClass);
                        }
                    }
                }
            }
        }
    }

    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> findDecoders(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> decoders = new ArrayList();
        Iterator keyIterator = this.keys.iterator();

        while(keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            List<DecoderEntry<?, ?>> decoderList = (List)this.decoders.get(key);
            if (decoderList != null) {
                Iterator entryIterator = decoderList.iterator();

                while(entryIterator.hasNext()) {
                    DecoderRegistry.DecoderEntry<?, ?> decoder = (DecoderRegistry.DecoderEntry)entryIterator.next();
                    if (decoder.matches(dataClass, resourceClass)) {
                        decoders.add((ResourceDecoder<T, R>) decoder.decoder);
                    }
                }
            }
        }

        return decoders;
    }

    /**
     * The given keys come first, in the given order, followed by the previously known keys that
     * are missing from the argument, in their old order. For example, keys [a,b,c] with
     * setKeyOrder([c,x]) become [c,x,a,b].
     */
    public synchronized void setKeyOrder(@NonNull List<String> keys) {
        // The copy is taken before clearing because the old order is still needed after this.keys
        // is emptied.
        List<String> copy = new ArrayList(this.keys);
        this.keys.clear();
        Iterator iterator = keys.iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            this.keys.add(key);
        }

        iterator = copy.iterator();

        while(iterator.hasNext()) {
            String key = (String)iterator.next();
            if (!keys.contains(key)) {
                this.keys.add(key);
            }
        }

    }

    public synchronized <T, R> void register(@NonNull String key, @NonNull ResourceDecoder<T, R> decoder, @NonNull Class<T> dataClass, @NonNull Class<R> resourceClass) {
        this.decodersFor(key).add(new DecoderRegistry.DecoderEntry(dataClass, resourceClass, decoder));
    }

    private static class DecoderEntry<T, R> {
        public final Class<T> inputClass;
        public final ResourceDecoder<T, R> decoder;
        public final Class<R> outputClass;

        public DecoderEntry(@NonNull Class<T> inputClass, @NonNull Class<R> outputClass, ResourceDecoder<T, R> decoder) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.decoder = decoder;
        }

        /**
         * Matches when the requested input class is the entry's input class or a subclass of it,
         * and the entry's output is the requested class or a subclass of it. For example, an
         * InputStream-to-Bitmap entry matches a request from FileInputStream to Object.
         */
        public boolean matches(@NonNull Class<?> inClass, @NonNull Class<?> outClass) {
            return this.inputClass.isAssignableFrom(inClass) && outClass.isAssignableFrom(this.outputClass);
        }
    }
}
