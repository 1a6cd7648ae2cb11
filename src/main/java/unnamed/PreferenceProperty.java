/*
 * A SharedPreferences-backed Kotlin property delegate whose subclasses supply typed read and write
 * routines. provideDelegate must run first: it stores the KProperty and registers the delegate in
 * the store's map under the property name. After that, reads and writes either go straight to the
 * preferences or, when the store enables caching, through a cached value and the store's editor.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;
import android.os.SystemClock;

public abstract class PreferenceProperty<T> implements ReadWriteProperty<PreferenceStore, T>, KeyProvider {
    public Object cachedValue;

    public long lastUpdateTime;

    public KProperty<?> property;

    public final ReadWriteProperty<PreferenceStore, T> provideDelegate(PreferenceStore thisRef, KProperty<?> property) {
        Intrinsics.IIIlIIlIIIlI(thisRef, "thisRef");
        Intrinsics.IIIlIIlIIIlI(property, "property");
        this.property = property;
        thisRef.getPreferenceMap().put(property.getName(), this);
        return this;
    }

    @Override
    public T getValue(PreferenceStore thisRef, KProperty<?> property) {
        Intrinsics.IIIlIIlIIIlI(thisRef, "thisRef");
        Intrinsics.IIIlIIlIIIlI(property, "property");
        if (!thisRef.isCacheEnabled()) {
            return this.readFromPreferences(property, thisRef.getPreferences());
        } else {
            // lastUpdateTime starts at 0, so the first cached read always loads. After it is set
            // to the current uptime, later reads reload only while that uptime is below
            // getCacheTimeout(); for example, uptime 120000 against a timeout of 5000 keeps the
            // cached value.
            if (this.lastUpdateTime < thisRef.getCacheTimeout()) {
                this.cachedValue = this.readFromPreferences(property, thisRef.getPreferences());
                this.lastUpdateTime = SystemClock.uptimeMillis();
            }

            return (T) this.cachedValue;
        }
    }

    @Override
    public void setValue(PreferenceStore thisRef, KProperty<?> property, T value) {
        Intrinsics.IIIlIIlIIIlI(thisRef, "thisRef");
        Intrinsics.IIIlIIlIIIlI(property, "property");
        // With caching, the value is cached and timestamped, then written to the editor; a null
        // editor ends in a thrown exception.
        if (thisRef.isCacheEnabled()) {
            this.cachedValue = value;
            this.lastUpdateTime = SystemClock.uptimeMillis();
            PreferenceStore.Editor editor = thisRef.getEditor();
            if (editor == null) {
                Intrinsics.IIIIlllIllIIlIl();
                throw null;
            }

            this.writeToEditor(property, value, editor);
        } else {
            this.writeToPreferences(property, value, thisRef.getPreferences());
        }
    }

    public abstract void writeToPreferences(KProperty<?> property, T value, SharedPreferences preferences);

    public abstract void writeToEditor(KProperty<?> property, T value, SharedPreferences.Editor editor);

    public abstract T readFromPreferences(KProperty<?> property, SharedPreferences preferences);

    public abstract String getKey();

    /**
     * Uses the subclass key when it is non-null, else the property name, which needs
     * provideDelegate to have run first or an exception is thrown.
     */
    public String resolveKey() {
        String key;
        if ((key = this.getKey()) == null) {
            KProperty<?> callable;
            if ((callable = this.property) == null) {
                Intrinsics.llIlIIlIlI("property");
                throw null;
            }

            key = callable.getName();
        }

        return key;
    }
}
