/*
 * Abstract holder pairing a target View with an optional ViewCallback; subclasses act on them in
 * apply, and the no-argument constructor leaves both null.
 */
package unnamed;

import android.view.View;

public abstract class AbstractViewTarget {
    public ViewCallback callback;
    public View targetView;


    public AbstractViewTarget() {
    }

    public AbstractViewTarget(View view) {
        this(view, null);
    }

    public AbstractViewTarget(View view, ViewCallback viewCallback) {
        this.targetView = view;
        this.callback = viewCallback;
    }

    public abstract void apply();

}
