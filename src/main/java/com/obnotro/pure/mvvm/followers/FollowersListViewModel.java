/*
 * Loads pages of followers and sends follow and unfollow requests through ApiRepository,
 * publishing each result through one of three lazily created LiveData holders. Each public entry
 * point builds an AspectJ join point from a static descriptor set up in the static initializer,
 * checks the LoginRequired annotation and login state, then either calls its matching static
 * worker or hands the request to LoginManager. Every worker subscribes to an Rx stream, routes
 * failures to an ErrorConsumer bound to its LiveData, and registers the Disposable with
 * addDisposable. The page field is the one mutable instance field, shared by successive list
 * loads.
 */
package com.obnotro.pure.mvvm.followers;

import androidx.lifecycle.MutableLiveData;

import com.obnotro.pure.aop.login.LoginCheckAspect;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.model.response.UserListResponse;

import unnamed.ErrorConsumer;
import unnamed.LoginRequired;
import org.aspectj.lang.ProceedingJoinPoint;
import unnamed.ApiRepository;
import unnamed.FollowersPageConsumer;
import unnamed.LiveDataInitializer;
import unnamed.LoadFollowersObserver;
import org.aspectj.runtime.internal.Conversions;
import unnamed.FollowersObserver;
import kotlin.Lazy;
import unnamed.ActionResponse;
import unnamed.FollowLoadingObserver;
import unnamed.FollowersObserver2;
import unnamed.LazyFactory;
import unnamed.Intrinsics;
import org.aspectj.runtime.reflect.Factory;
import unnamed.RefreshTransformer;
import unnamed.Resource2;
import unnamed.PageResult;
import unnamed.FollowersListConsumer;
import unnamed.BaseViewModel3;
import org.aspectj.lang.JoinPoint;
import io.reactivex.disposables.Disposable;
import org.aspectj.lang.reflect.MethodSignature;

public final class FollowersListViewModel extends BaseViewModel3 {
  /**
   * Filled only by initStaticParts in the static initializer, so these descriptors exist before
   * any entry point passes one to Factory.makeJP.
   */
  public static JoinPoint.StaticPart unFollowStaticPart = null;
  public static JoinPoint.StaticPart getFollowersListStaticPart = null;
  public static JoinPoint.StaticPart followStaticPart = null;
  public final Lazy followersListLiveData$delegate;
  /**
   * Last page number requested; it starts at 0, so a first non-refresh load asks for page 1.
   */
  public int page;
  public final Lazy followLiveData$delegate;
  public final Lazy unFollowLiveData$delegate;

  public FollowersListViewModel() {
    // Each holder is obtained through getValue in its getter below, so no LiveData is built here.
    followersListLiveData$delegate = LazyFactory.lazy(LiveDataInitializer.INSTANCE);
    followLiveData$delegate = LazyFactory.lazy(LiveDataInitializer.INSTANCE);
    unFollowLiveData$delegate = LazyFactory.lazy(LiveDataInitializer.INSTANCE);
  }

  public final MutableLiveData<Resource2<ActionResponse>> getFollowLiveData() {
    return (MutableLiveData)followLiveData$delegate.getValue();
  }

  public final MutableLiveData<Resource2<ActionResponse>> getUnFollowLiveData() {
    return (MutableLiveData)unFollowLiveData$delegate.getValue();
  }

  /**
   * Static bridge that lets other classes call the inherited postSuccess on a given instance.
   */
  public static final void access$postSuccess(FollowersListViewModel $this, MutableLiveData data, Object value) {
    $this.postSuccess(data, value);
  }

  /**
   * Static bridge for the inherited postLoading, used the same way as access$postSuccess.
   */
  public static final void access$postLoading(FollowersListViewModel $this, MutableLiveData data) {
    $this.postLoading(data);
  }

  @LoginRequired(
      userDefine = 1
  )
  public final void follow(String aid) {
    // The join point carries this instance as both this and target, with aid as its single
    // argument.
    JoinPoint ajc$tjp_0 = Factory.makeJP(followStaticPart, this, this, aid);

    // Proceeds only when logged in; otherwise the login manager handles the request.
    LoginCheckAspect.aspectOf();
    ProceedingJoinPoint joinPoint = (ProceedingJoinPoint)ajc$tjp_0;
    MethodSignature signature = (MethodSignature)joinPoint.getSignature();
    // If the signature or its method is missing, the login test is skipped and the request goes
    // straight to doFollow below.
    if (signature != null && signature.getMethod() != null) {
      LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
      // A method without a LoginRequired annotation returns here without sending any request.
      if (annotation == null) {
        return;
      }

      if (LoginManager.getInstance().isLoggedIn()) {
        doFollow(this, aid, joinPoint);
        return;
      }

      // Passes this method's userDefine value of 1, while getFollowersList passes the annotation's
      // default.
      LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
      return;
    }

    doFollow(this, aid, joinPoint);
  }

  public final MutableLiveData<Resource2<PageResult<UserListResponse.SingleChatBean>>> getFollowersListLiveData() {
    return (MutableLiveData)followersListLiveData$delegate.getValue();
  }

  @LoginRequired
  public final void getFollowersList(boolean isRefresh) {
    // The boolean is boxed because join point arguments are passed as objects.
    JoinPoint ajc$tjp_0 = Factory.makeJP(getFollowersListStaticPart, this, this, Conversions.booleanObject(isRefresh));

    LoginCheckAspect.aspectOf();
    ProceedingJoinPoint joinPoint = (ProceedingJoinPoint)ajc$tjp_0;
    MethodSignature signature = (MethodSignature)joinPoint.getSignature();
    if (signature != null && signature.getMethod() != null) {
      LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
      if (annotation == null) {
        return;
      }

      if (LoginManager.getInstance().isLoggedIn()) {
        loadFollowersList(this, isRefresh, joinPoint);
        return;
      }

      LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
      return;
    }

    loadFollowersList(this, isRefresh, joinPoint);
  }

  @LoginRequired(
      userDefine = 1
  )
  public final void unFollow(String aid) {
    JoinPoint ajc$tjp_0 = Factory.makeJP(unFollowStaticPart, this, this, aid);

    LoginCheckAspect.aspectOf();
    ProceedingJoinPoint joinPoint = (ProceedingJoinPoint)ajc$tjp_0;
    MethodSignature signature = (MethodSignature)joinPoint.getSignature();
    if (signature != null && signature.getMethod() != null) {
      LoginRequired annotation = signature.getMethod().getAnnotation(LoginRequired.class);
      if (annotation == null) {
        return;
      }

      if (LoginManager.getInstance().isLoggedIn()) {
        doUnFollow(this, aid, joinPoint);
        return;
      }

      LoginManager.getInstance().handleLoginRequired(annotation.userDefine());
      return;
    }

    doUnFollow(this, aid, joinPoint);
  }

  static {
    // Must run before any entry point builds a join point from the static parts.
    initStaticParts();
  }

  public static final void doFollow(FollowersListViewModel $this, String aid, JoinPoint joinPoint) {
    Intrinsics.checkNotNullParameter(aid, "aid");
    // The FollowLoadingObserver runs when the subscription starts, before any response arrives;
    // success goes to FollowersListConsumer, and failure to an ErrorConsumer bound to
    // followLiveData.
    Disposable disposable = ApiRepository.INSTANCE.follow(aid).doOnSubscribe(new FollowLoadingObserver<>($this)).subscribe(new FollowersListConsumer<>($this), new ErrorConsumer($this.getFollowLiveData()));
    Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.follow(aid\u2026Consumer(followLiveData))");
    // Registered with the base class so the subscription is tracked there instead of being
    // dropped.
    $this.addDisposable(disposable);
  }

  public static final void doUnFollow(FollowersListViewModel $this, String aid, JoinPoint joinPoint) {
    Intrinsics.checkNotNullParameter(aid, "aid");
    // Same pattern as doFollow, but failures are reported to unFollowLiveData rather than
    // followLiveData.
    Disposable disposable = ApiRepository.INSTANCE.unFollow(aid).doOnSubscribe(new FollowersObserver2<>($this)).subscribe(new FollowersObserver($this), new ErrorConsumer($this.getUnFollowLiveData()));
    Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.unFollow(a\u2026owLiveData)\n            )");
    $this.addDisposable(disposable);
  }

  public static final void loadFollowersList(FollowersListViewModel $this, boolean isRefresh, JoinPoint joinPoint) {
    // A refresh resets to page 1, and anything else requests the page after the last one asked
    // for. For example, two loads after a refresh ask for pages 2 and then 3. A failed load puts
    // the page back.
    int previous = $this.page;
    $this.page = isRefresh ? 1 : $this.page + 1;
    // The lambda restores the value saved before the increment; if page was 4 and the request for
    // page 5 fails, page returns to 4, so the next non-refresh load asks for 5 again.
    // RefreshTransformer is composed with the same isRefresh flag, and errors go to
    // followersListLiveData.
    Disposable disposable = ApiRepository.INSTANCE.getFollowersList($this.page).doOnError(e -> $this.page = previous).doOnSubscribe(new LoadFollowersObserver<>($this)).compose(RefreshTransformer.INSTANCE.setRefresh(isRefresh)).subscribe(new FollowersPageConsumer($this), new ErrorConsumer($this.getFollowersListLiveData()));
    Intrinsics.checkNotNullExpressionValue(disposable, "ApiRepository.getFollowe\u2026r(followersListLiveData))");
    $this.addDisposable(disposable);
  }

  public static void initStaticParts() {
    // The factory records the source file name and the owning class for the descriptors below.
    Factory factory = new Factory("FollowersListViewModel.kt", FollowersListViewModel.class);
    // Describes execution of follow(String aid) returning void, which the follow entry point wraps
    // in its join point.
    followStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "follow", "com.obnotro.pure.mvvm.followers.FollowersListViewModel", "java.lang.String", "aid", "", "void"), 0);
    unFollowStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "unFollow", "com.obnotro.pure.mvvm.followers.FollowersListViewModel", "java.lang.String", "aid", "", "void"), 0);
    // Describes execution of getFollowersList(boolean isRefresh) returning void, which that entry
    // point wraps in its join point.
    getFollowersListStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getFollowersList", "com.obnotro.pure.mvvm.followers.FollowersListViewModel", "boolean", "isRefresh", "", "void"), 58);
  }
}
