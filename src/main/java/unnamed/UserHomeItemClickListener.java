/*
 * Handles item clicks in the user home page's video grid, with AspectJ click throttling woven in
 * by hand. onItemClick builds a join point for the call and passes it to aroundOnItemClick
 * together with the SingleClickAspect singleton. That method decides, using a timestamp stored on
 * the clicked view, whether to call handleItemClick. handleItemClick looks up the item at the
 * clicked position, sends a scene event through ImManager, and opens either VideoPlayActivity or
 * PhotoActivity with the item's vid.
 */
package unnamed;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.UserVideoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;
import com.obnotro.pure.mvvm.home.VideoPlayActivity;
import com.obnotro.pure.mvvm.photo.PhotoActivity;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

public final class UserHomeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Built once in the static initializer and shared by every click. It describes the execution
     * of onItemClick for the join points made in onItemClick.
     */
    public static JoinPoint.StaticPart staticPart = null;
    public final UserHomePageActivity homeActivity;

    static {
        initStaticPart();
    }

    public UserHomeItemClickListener(UserHomePageActivity userHomePageActivity) {
        this.homeActivity = userHomePageActivity;
    }

    /**
     * Throttle: the last accepted click time is stored on the clicked view under
     * R.id.click_time. The first click always passes and records its time. A later click runs
     * only if checkClickInterval accepts the stored time, and only then is the time refreshed, so
     * rejected clicks do not extend the wait. elapsedRealtime is monotonic, so wall-clock changes
     * cannot block or release clicks.
     */
    public static final void aroundOnItemClick(UserHomeItemClickListener userHomeItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect switched off, every click goes straight to handleItemClick with no
        // timing check.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            handleItemClick(userHomeItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            boolean annotated = false;
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    annotated = true;
                }
                if (annotated) {
                    handleItemClick(userHomeItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }
            }
            View findClickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
            // If the aspect finds no View among the call arguments, there is nothing to store a
            // timestamp on, so the click runs without throttling.
            if (findClickedView == null) {
                handleItemClick(userHomeItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
                return;
            }
            Long lastClickTime = (Long) findClickedView.getTag(R.id.click_time);
            if (lastClickTime == null) {
                findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemClick(userHomeItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            } else if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime.longValue())) {
                findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemClick(userHomeItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            // Any Throwable inside the try block is printed, and handleItemClick is then called,
            // so an error in the throttle logic does not drop the click.
            th.printStackTrace();
            handleItemClick(userHomeItemClickListener, baseQuickAdapter, view, i, proceedingJoinPoint);
        }
    }

    public static void initStaticPart() {
        Factory factory = new Factory("UserHomePageActivity.kt", UserHomeItemClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.home.UserHomePageActivity$setViewsAndEvents$5", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 207);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // The position is boxed so that the argument array matches the three-parameter signature
        // held in staticPart.
        JoinPoint makeJP = Factory.makeJP(staticPart, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        // The same join point object is passed both as the JoinPoint and as the
        // ProceedingJoinPoint.
        aroundOnItemClick(this, baseQuickAdapter, view, i, (JoinPoint) makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    public static final void handleItemClick(UserHomeItemClickListener userHomeItemClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        // A position at or past the end of the video list is ignored, for example an index of 5 in
        // a list of 5 items.
        if (i < UserHomePageActivity.getVideoList(userHomeItemClickListener.homeActivity).size()) {
            UserVideoResponse userVideoResponse = (UserVideoResponse) UserHomePageActivity.getVideoList(userHomeItemClickListener.homeActivity).get(i);
            if (userVideoResponse != null) {
                boolean isString = (Object) userVideoResponse instanceof String;
                if ((isString && ((CharSequence) (Object) userVideoResponse).length() == 0) || ((Object) userVideoResponse instanceof Collection && ((Collection) (Object) userVideoResponse).isEmpty()) || ((Object) userVideoResponse instanceof Map && ((Map) (Object) userVideoResponse).isEmpty())) {
                    return;
                }
                // Items of type 1 open VideoPlayActivity with the vid under the key
                // "intent_video_bean". Any other type opens PhotoActivity. In both cases an empty
                // or null vid stops the click before the scene event is sent.
                if (userVideoResponse.type == 1) {
                    if (TextUtils.isEmpty(userVideoResponse.vid)) {
                        return;
                    }
                    ImManager.getInstance().sendScene(1, UserHomePageActivity.getUserId(userHomeItemClickListener.homeActivity));
                    Intent intent = new Intent(userHomeItemClickListener.homeActivity, VideoPlayActivity.class);
                    intent.putExtra("intent_video_bean", userVideoResponse.vid);
                    userHomeItemClickListener.homeActivity.startActivity(intent);
                    return;
                }
                if (TextUtils.isEmpty(userVideoResponse.vid)) {
                    return;
                }
                ImManager.getInstance().sendScene(1, UserHomePageActivity.getUserId(userHomeItemClickListener.homeActivity));
                // start$default is Kotlin's default-argument bridge. Mask 4 sets the third bit, so
                // the third parameter takes its default and the null passed there is ignored.
                PhotoActivity.Companion.start$default(PhotoActivity.Companion, userHomeItemClickListener.homeActivity, userVideoResponse.vid, null, 4, null);
            }
        }
    }
}
