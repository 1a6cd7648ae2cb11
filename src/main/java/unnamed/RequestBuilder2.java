package unnamed;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

/**
 * Holds the transition factory of a request and supports chaining and cloning.
 *
 * @param <CHILD>          The specific subclass of this class for chaining.
 * @param <TranscodeType> The type of resource the transition applies to.
 */
public abstract class RequestBuilder2<CHILD extends RequestBuilder2<CHILD,
        TranscodeType>, TranscodeType> implements Cloneable {

  /**
   * Defaults to the EmptyResult factory until transition() replaces it.
   */
  public RequestFactory2<? super TranscodeType> transitionOptions = EmptyResult.getFactory();

  public final RequestFactory2<? super TranscodeType> getTransitionOptions() {
    return transitionOptions;
  }

  /**
   * Sets the {@link RequestFactory2} to use when transitioning from the loading placeholder to the
   * loaded resource.
   *
   * @return This request builder.
   */
  @NonNull
  public final CHILD transition(
      @NonNull RequestFactory2<? super TranscodeType> transitionOptions) {
    // Null is rejected before assignment, so this setter never leaves the field null.
    Preconditions.checkNotNull(transitionOptions);
    this.transitionOptions = transitionOptions;
    return self();
  }

  @Override
  public final CHILD clone() {
    try {
      // A shallow clone keeps the fields defined by subclasses.
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // Never happens since we're cloneable.
      throw new RuntimeException(e);
    }
  }

  @SuppressWarnings("unchecked")
  public final CHILD self() {
    return (CHILD) this;
  }

}
