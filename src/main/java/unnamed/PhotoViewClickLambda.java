/*
 * Click handler function object. The untyped invoke casts its argument to View and calls the typed
 * overload. That overload checks the view and triggers the photo activity's pay click handler.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;

import com.obnotro.pure.mvvm.photo.PhotoActivity;
import kotlin.jvm.internal.Lambda;

public final class PhotoViewClickLambda extends Lambda implements Function1 {
  public final PhotoActivity activity;

  @Override
  public Object invoke(Object arg) {
    this.invoke((View) arg);
    return Unit.INSTANCE;
  }

  public final void invoke(View it) {
    Intrinsics.IlIIIIllllIlIll(it, "it");
    PhotoActivity.access$onPayClick(this.activity);
  }

  public PhotoViewClickLambda(PhotoActivity activity) {
    // Arity 1 matches the single View argument.
    super(1);
    this.activity = activity;
  }
}
