/*
 * Object provider that holds a ModuleHolder and a Context and, on every get call, returns the
 * result of ModuleHolder.createWithContext for that pair.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements ObjectProvider {

    public final ModuleHolder moduleHolder;
    public final Context context;

    public ContextProvider(ModuleHolder moduleHolder, Context context) {
        this.moduleHolder = moduleHolder;
        this.context = context;
    }

    public static ObjectProvider create(ModuleHolder moduleHolder, Context context) {
        return new ContextProvider(moduleHolder, context);
    }

    @Override
    public Object get() {
        return ModuleHolder.createWithContext(this.moduleHolder, this.context);
    }

}
