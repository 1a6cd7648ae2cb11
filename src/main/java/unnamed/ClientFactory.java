/*
 * Builds a new DatabaseHelper on each get call from three providers: a context, a name string and
 * an integer, each read at that moment. The static create method only calls the constructor.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory implements TypedCallback<DatabaseHelper> {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> intProvider;

    public  ClientFactory(Provider<Context> contextProvider,
    Provider<String> nameProvider,
    Provider<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.intProvider = intProvider;
    }

    @Override
    public DatabaseHelper get() {
        // intValue unboxes the provider's Integer, so a null from intProvider makes this line
        // throw NullPointerException.
        return new DatabaseHelper(contextProvider.get(), nameProvider.get(), intProvider.get().intValue());
    }

    public static ClientFactory create(
            Provider<Context> contextProvider,
            Provider<String> nameProvider,
            Provider<Integer> intProvider) {
        return new ClientFactory(contextProvider, nameProvider, intProvider);
    }
}
