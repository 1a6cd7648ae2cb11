/*
 * Gives Gson a new, empty ArrayList on each construct call, so each deserialized list gets its own
 * instance.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayList;

public class ListFactory2 implements ObjectConstructor {
    public final ConstructorConstructor factory;

    public ListFactory2(ConstructorConstructor factory) {
        this.factory = factory;
    }

    @Override
    public Object construct() {
        return new ArrayList();
    }
}
