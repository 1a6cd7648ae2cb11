/*
 * A fluent image-load request builder. load() records the model, inherited option setters and
 * listener methods change this builder, and into() turns the settings into a request attached to a
 * target. Building recurses through nested builders. An error builder wraps everything in a
 * PrimaryErrorRequest, while a thumbnail builder or size multiplier pairs the full request with a
 * thumbnail under a ThumbnailRequestCoordinator. Every request in one tree shares a single lock
 * object. Before attaching, intoTarget may reuse the target's current equivalent request instead
 * of the new one. Builders are mutable, so use clone() to branch.
 */
package unnamed;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class RequestBuilder<TranscodeType> extends ViewTarget<RequestBuilder<TranscodeType>>
    implements Cloneable, ModelLoadable<RequestBuilder<TranscodeType>> {
  /**
   * Preset options with disk cache strategy RequestListener.DATA, priority Target2.LOW and the
   * memory cache skipped.
   */
  public static final GlideRequestOptions DEFAULT_OPTIONS =
      new GlideRequestOptions()
          .diskCacheStrategy(RequestListener.DATA)
          .priority(Target2.LOW)
          .skipMemoryCache(true);
  public final Context context;
  public final RequestManager requestManager;
  public final Class<TranscodeType> transcodeClass;
  /**
   * Builds ImageView targets and supplies the cache provider passed to every request.
   */
  public final TargetFactory targetFactory;
  public final Glide glide;

  /**
   * May legitimately be null, so isModelSet, not a null check, records whether load() was called.
   */
  @Nullable public Object model;
  /**
   * Null means no listeners. The list is created on the first non-null addListener and passed to
   * every request this builder creates.
   */
  @Nullable public List<RequestFuture<TranscodeType>> requestListeners;
  public boolean isModelSet;
  /**
   * Cleared only by transition(). While true, a parent using this builder as its thumbnail
   * substitutes its own transition.
   */
  public boolean isDefaultTransitionOptionsSet = true;
  /**
   * Used only when thumbnailBuilder is null: a second request is built with the options scaled by
   * this factor.
   */
  @Nullable public Float thumbSizeMultiplier;
  /**
   * True only during this builder's recursive thumbnail build. Reaching this builder again while
   * it is set means it sits in its own thumbnail chain, which throws.
   */
  public boolean thumbnailInProgress;

  /**
   * Null thumbnailBuilder and errorBuilder mean no thumbnail chain and no error fallback
   * respectively.
   */
  @Nullable public RequestBuilder<TranscodeType> thumbnailBuilder;
  @Nullable public RequestBuilder<TranscodeType> errorBuilder;
  @NonNull public TransitionOptions<?, ? super TranscodeType> transitionOptions;

  /**
   * Transition, listeners and options all start from the request manager's defaults. The default
   * options are applied over the inherited option state.
   */
  @SuppressLint("CheckResult")
  public RequestBuilder(
      @NonNull Glide glide,
      RequestManager requestManager,
      Class<TranscodeType> transcodeClass,
      Context context) {
    this.glide = glide;
    this.requestManager = requestManager;
    this.transcodeClass = transcodeClass;
    this.context = context;
    this.transitionOptions = requestManager.getDefaultTransitionOptions(transcodeClass);
    this.targetFactory = glide.getTargetFactory();

    addRequestListeners(requestManager.getDefaultRequestListeners());
    apply(requestManager.getDefaultRequestOptions());
  }

  /**
   * The sized future serves as both target and target listener, so it observes its own load.
   * Callbacks run on the main thread.
   */
  @NonNull
  public ValueFuture<TranscodeType> submit(int overrideWidth, int overrideHeight) {
    SizedRequestFuture<TranscodeType> requestFuture =
        new SizedRequestFuture<TranscodeType>(overrideWidth, overrideHeight);
    return into(requestFuture, requestFuture, ExecutorProvider.mainThreadExecutor());
  }

  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> load(@Nullable File file) {
    return loadGeneric(file);
  }

  /**
   * Each Object-typed listener is cast unchecked to this builder's type. Null entries are dropped
   * by addListener.
   */
  @SuppressLint("CheckResult")
  public final void addRequestListeners(List<RequestFuture<Object>> requestListeners) {
    for (RequestFuture<Object> requestListener : requestListeners) {
      addListener((RequestFuture<TranscodeType>) requestListener);
    }
  }

  /**
   * All load overloads end here. The model is stored as given, including null, and this same
   * builder, not a copy, is returned.
   */
  @NonNull
  public final RequestBuilder<TranscodeType> loadGeneric(@Nullable Object model) {
    this.model = model;
    isModelSet = true;
    return this;
  }

  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> load(@Nullable Object model) {
    return loadGeneric(model);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> load(@Nullable Uri uri) {
    return loadGeneric(uri);
  }

  /**
   * Uses this builder's own options and no target listener.
   */
  @NonNull
  public <Y extends Observer2<TranscodeType>> Y into(@NonNull Y target) {
    // Callbacks run on the main thread, as targets may touch views.
    return into(target, /*listener=*/ null, ExecutorProvider.mainThreadExecutor());
  }

  /**
   * Discards every earlier listener, including the manager defaults from the constructor. Passing
   * null leaves the builder with none.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> setRequestListener(
      @Nullable RequestFuture<TranscodeType> requestListener) {
    requestListeners = null;
    return addListener(requestListener);
  }

  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> load(@Nullable String string) {
    return loadGeneric(string);
  }

  /**
   * When no transformation is applied yet, transformations are allowed and the view has a scale
   * type, a clone gets the matching transformation, leaving this builder unchanged. For example,
   * FIT_END maps to fitCenter and FIT_XY maps to centerInside, while CENTER and MATRIX add
   * nothing. Only the options come from the clone; the model and listeners still come from this
   * builder.
   */
  @NonNull
  public ImageViewTarget<ImageView, TranscodeType> into(@NonNull ImageView view) {
    BitmapSizeUtil.assertMainThread();
    Preconditions.checkNotNull(view);

    ViewTarget<?> options = this;
    if (!isTransformationApplied() && isTransformationAllowed() && view.getScaleType() != null) {
      switch (view.getScaleType()) {
        case CENTER_CROP:
          options = clone().centerCrop();
          break;
        case CENTER_INSIDE:
          options = clone().centerInside();
          break;
        case FIT_CENTER:
        case FIT_START:
        case FIT_END:
          options = clone().fitCenter();
          break;
        case FIT_XY:
          options = clone().centerInside();
          break;
        case CENTER:
        case MATRIX:
        default:
          // Do nothing.
      }
    }

    ImageViewTarget<ImageView, TranscodeType> target =
        targetFactory.buildTarget(view, transcodeClass);
    return intoTarget(target, /*listener=*/ null, options, ExecutorProvider.mainThreadExecutor());
  }

  /**
   * Rejects null, then delegates to the inherited apply and casts the result back to this builder
   * type.
   */
  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> apply(@NonNull ViewTarget<?> viewTarget) {
    Preconditions.checkNotNull(viewTarget);
    return (RequestBuilder<TranscodeType>) super.apply(viewTarget);
  }

  /**
   * Gives the copy its own transitionOptions and listener list, so later transition or listener
   * changes on either builder don't reach the other.
   */
  @SuppressWarnings("unchecked")
  @Override
  @CheckResult
  public RequestBuilder<TranscodeType> clone() {
    RequestBuilder<TranscodeType> result = (RequestBuilder<TranscodeType>) super.clone();
    result.transitionOptions = result.transitionOptions.clone();
    if (result.requestListeners != null) {
      result.requestListeners = new ArrayList<RequestFuture<TranscodeType>>(result.requestListeners);
    }
    return result;
  }

  /**
   * Completely overrides the set transition for this request only.
   *
   * @param transitionOptions The transition object.
   * @return This request builder.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    Preconditions.checkNotNull(transitionOptions);
    this.transitionOptions = transitionOptions;
    // Marks the transition as explicit, so a parent won't override it when this builder is used as
    // a thumbnail.
    isDefaultTransitionOptionsSet = false;
    return this;
  }

  /**
   * Requires load() first. It builds the full request tree, then compares it with the target's
   * current request. An equivalent request that is not counted as completed is kept, and restarted
   * if idle. Otherwise the old request is cleared, and the new one is attached and tracked by the
   * request manager.
   */
  public final <Y extends Observer2<TranscodeType>> Y intoTarget(
      @NonNull Y target,
      @Nullable RequestFuture<TranscodeType> targetListener,
      ViewTarget<?> options,
      Executor callbackExecutor) {
    Preconditions.checkNotNull(target);
    if (!isModelSet) {
      throw new IllegalArgumentException("You must call #load() before calling #into()");
    }

    Request request = buildRequest(target, targetListener, options, callbackExecutor);
    Request previous = target.getRequest();
    // 与已有请求等价且未完成时，继续使用已有请求
    if (request.isEquivalentTo(previous) && !isCompletedRequest(options, previous)) {
      Preconditions.checkNotNull(previous);

      // A running request is left alone so it is not begun twice. The newly built request is
      // simply discarded.
      if (!((Request) previous).isRunning()) {
        previous.begin();
      }
      return target;
    }
    // 移除旧请求
    requestManager.clear(target);
    // 添加新请求
    target.setRequest(request);

    requestManager.track(target, request);
    return target;
  }

  /**
   * Because of the lock check, a complete request is still reused when the options are locked.
   * With unlocked options it is replaced, so the load runs again.
   */
  public final boolean isCompletedRequest(ViewTarget<?> options, Request request) {
    // 未锁定且已经执行完毕的请求
    return !options.isLocked() && request.isComplete();
  }

  /**
   * A fresh lock object is created per call and shared by every request and coordinator in the
   * tree. Recursion starts from the options' priority and override size, with no parent
   * coordinator.
   */
  public final Request buildRequest(
      Observer2<TranscodeType> target,
      @Nullable RequestFuture<TranscodeType> targetListener,
      ViewTarget<?> options,
      Executor callbackExecutor) {
    return buildRequestRecursive(
        /*requestLock=*/ new Object(),
        target,
        targetListener,
        /*parentCoordinator=*/ null,
        transitionOptions,
        options.getPriority(),
        options.getOverrideWidth(),
        options.getOverrideHeight(),
        options,
        callbackExecutor);
  }

  /**
   * Without an error builder, this returns the main request or thumbnail coordinator directly.
   * Otherwise that tree is built under a PrimaryErrorRequest, and the error builder's own
   * recursive tree becomes the coordinator's second request.
   */
  public final Request buildRequestRecursive(
      Object requestLock,
      Observer2<TranscodeType> target,
      @Nullable RequestFuture<TranscodeType> targetListener,
      @Nullable RequestCoordinator parentCoordinator,
      TransitionOptions<?, ? super TranscodeType> transitionOptions,
      Target2 priority,
      int overrideWidth,
      int overrideHeight,
      ViewTarget<?> requestOptions,
      Executor callbackExecutor) {
    // Build the ErrorRequestCoordinator first if necessary so we can update parentCoordinator.
    PrimaryErrorRequest errorRequestCoordinator = null;
    if (errorBuilder != null) {
      errorRequestCoordinator =
          new PrimaryErrorRequest(requestLock, parentCoordinator);
      parentCoordinator = errorRequestCoordinator;
    }

    Request mainRequest =
        buildThumbnailRequest(
            requestLock,
            target,
            targetListener,
            parentCoordinator,
            transitionOptions,
            priority,
            overrideWidth,
            overrideHeight,
            requestOptions,
            callbackExecutor);
    if (errorRequestCoordinator == null) {
      return mainRequest;
    }

    int errorOverrideWidth = errorBuilder.getOverrideWidth();
    int errorOverrideHeight = errorBuilder.getOverrideHeight();
    // The error request keeps its own override size unless the main override size passes
    // isValidDimensions and the error builder has no transformation set. In that case it copies
    // the main options' size.
    if (BitmapSizeUtil.isValidDimensions(overrideWidth, overrideHeight)
        && !errorBuilder.isTransformationSet()) {
      errorOverrideWidth = requestOptions.getOverrideWidth();
      errorOverrideHeight = requestOptions.getOverrideHeight();
    }

    Request errorRequest =
        errorBuilder.buildRequestRecursive(
            requestLock,
            target,
            targetListener,
            errorRequestCoordinator,
            errorBuilder.transitionOptions,
            errorBuilder.getPriority(),
            errorOverrideWidth,
            errorOverrideHeight,
            errorBuilder,
            callbackExecutor);
    errorRequestCoordinator.setRequests(mainRequest, errorRequest);
    return errorRequestCoordinator;
  }

  /**
   * There are three cases. A thumbnailBuilder yields a coordinator over the full request and the
   * thumbnail builder's recursive tree. A thumbSizeMultiplier yields a coordinator over the full
   * request and a scaled copy. Otherwise a single request is returned under the given parent.
   */
  public final Request buildThumbnailRequest(
      Object requestLock,
      Observer2<TranscodeType> target,
      RequestFuture<TranscodeType> targetListener,
      @Nullable RequestCoordinator parentCoordinator,
      TransitionOptions<?, ? super TranscodeType> transitionOptions,
      Target2 priority,
      int overrideWidth,
      int overrideHeight,
      ViewTarget<?> requestOptions,
      Executor callbackExecutor) {
    if (thumbnailBuilder != null) {
      // Recursive case: contains a potentially recursive thumbnail request builder.
      if (thumbnailInProgress) {
        // This builder is already mid-build, so it has reached itself through its own thumbnail
        // chain.
        throw new IllegalStateException(
            "You cannot use a request as both the main request and a thumbnail, "
                + "consider using clone() on the request(s) passed to thumbnail()");
      }

      TransitionOptions<?, ? super TranscodeType> thumbTransitionOptions =
          thumbnailBuilder.transitionOptions;

      // Apply our transition by default to thumbnail requests but avoid overriding custom options
      // that may have been applied on the thumbnail request explicitly.
      if (thumbnailBuilder.isDefaultTransitionOptionsSet) {
        // The thumbnail keeps its own transition only if transition() was called on it.
        thumbTransitionOptions = transitionOptions;
      }

      // An unset thumbnail priority goes one step above the main one; for example, NORMAL becomes
      // HIGH.
      Target2 thumbPriority =
          thumbnailBuilder.isPrioritySet()
              ? thumbnailBuilder.getPriority()
              : getNextPriority(priority);

      int thumbOverrideWidth = thumbnailBuilder.getOverrideWidth();
      int thumbOverrideHeight = thumbnailBuilder.getOverrideHeight();
      // The thumbnail inherits the main options' override size only when the main size passes
      // isValidDimensions and the thumbnail builder sets no transformation.
      if (BitmapSizeUtil.isValidDimensions(overrideWidth, overrideHeight)
          && !thumbnailBuilder.isTransformationSet()) {
        thumbOverrideWidth = requestOptions.getOverrideWidth();
        thumbOverrideHeight = requestOptions.getOverrideHeight();
      }

      ThumbnailRequestCoordinator coordinator =
          new ThumbnailRequestCoordinator(requestLock, parentCoordinator);
      // The full request belongs to the thumbnail coordinator, not to the parent coordinator.
      Request fullRequest =
          obtainRequest(
              requestLock,
              target,
              targetListener,
              requestOptions,
              coordinator,
              transitionOptions,
              priority,
              overrideWidth,
              overrideHeight,
              callbackExecutor);
      // Set only around the recursive call, so the cycle check above fires just while this
      // builder's thumbnail tree is being built.
      thumbnailInProgress = true;
      // Recursively generate thumbnail requests.
      Request thumbRequest =
          thumbnailBuilder.buildRequestRecursive(
              requestLock,
              target,
              targetListener,
              coordinator,
              thumbTransitionOptions,
              thumbPriority,
              thumbOverrideWidth,
              thumbOverrideHeight,
              thumbnailBuilder,
              callbackExecutor);
      thumbnailInProgress = false;
      coordinator.setRequests(fullRequest, thumbRequest);
      return coordinator;
    } else if (thumbSizeMultiplier != null) {
      // Base case: thumbnail multiplier generates a thumbnail that is a multiplier of the full
      // request.
      ThumbnailRequestCoordinator coordinator =
          new ThumbnailRequestCoordinator(requestLock, parentCoordinator);
      Request fullRequest =
          obtainRequest(
              requestLock,
              target,
              targetListener,
              requestOptions,
              coordinator,
              transitionOptions,
              priority,
              overrideWidth,
              overrideHeight,
              callbackExecutor);
      // Cloned so that scaling does not alter the options used by the full request.
      ViewTarget thumbnailOptions =
          requestOptions.clone().sizeMultiplier(thumbSizeMultiplier);

      // Uses the same override size and transition as the full request, but with scaled options
      // and the next higher priority.
      Request thumbnailRequest =
          obtainRequest(
              requestLock,
              target,
              targetListener,
              thumbnailOptions,
              coordinator,
              transitionOptions,
              getNextPriority(priority),
              overrideWidth,
              overrideHeight,
              callbackExecutor);

      coordinator.setRequests(fullRequest, thumbnailRequest);
      return coordinator;
    } else {
      // Base case: no thumbnail.
      return obtainRequest(
          requestLock,
          target,
          targetListener,
          requestOptions,
          parentCoordinator,
          transitionOptions,
          priority,
          overrideWidth,
          overrideHeight,
          callbackExecutor);
    }
  }

  /**
   * Passes the current model, options, listener list and the target factory's cache provider to
   * RequestEngine.load.
   */
  public final Request obtainRequest(
      Object requestLock,
      Observer2<TranscodeType> target,
      RequestFuture<TranscodeType> targetListener,
      ViewTarget<?> requestOptions,
      RequestCoordinator requestCoordinator,
      TransitionOptions<?, ? super TranscodeType> transitionOptions,
      Target2 priority,
      int overrideWidth,
      int overrideHeight,
      Executor callbackExecutor) {
    return RequestEngine.load(
        context,
        targetFactory,
        requestLock,
        model,
        transcodeClass,
        requestOptions,
        overrideWidth,
        overrideHeight,
        priority,
        target,
        targetListener,
        requestListeners,
        requestCoordinator,
        targetFactory.getCacheProvider(),
        transitionOptions.getTransitionOptions(),
        callbackExecutor);
  }

  /**
   * Maps LOW to NORMAL, NORMAL to HIGH, and both HIGH and IMMEDIATE to IMMEDIATE. Any other value
   * throws IllegalArgumentException.
   */
  @NonNull
  public final Target2 getNextPriority(@NonNull Target2 priority) {
    switch (priority) {
      case LOW:
        return Target2.NORMAL;
      case NORMAL:
        return Target2.HIGH;
      case HIGH:
      case IMMEDIATE:
        return Target2.IMMEDIATE;
    }
    throw new IllegalArgumentException("unknown priority: " + getPriority());
  }

  /**
   * Null is ignored. The list is created on first use, and duplicate listeners are kept.
   */
  @CheckResult
  @NonNull
  public RequestBuilder<TranscodeType> addListener(
      @Nullable RequestFuture<TranscodeType> requestListener) {
    if (requestListener != null) {
      if (requestListeners == null) {
        requestListeners = new ArrayList<RequestFuture<TranscodeType>>();
      }
      requestListeners.add(requestListener);
    }
    return this;
  }

  /**
   * Uses this builder as the options and returns the same target that was passed in.
   */
  @NonNull
  public <Y extends Observer2<TranscodeType>> Y into(
      @NonNull Y target,
      @Nullable RequestFuture<TranscodeType> targetListener,
      Executor callbackExecutor) {
    intoTarget(target, targetListener, this, callbackExecutor);
    return target;
  }
}
