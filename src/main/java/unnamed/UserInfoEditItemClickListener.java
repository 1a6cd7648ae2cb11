/*
 * Handles child clicks in the user-info edit header list, with an AspectJ single-click guard woven
 * in by hand. onItemChildClick builds a join point from the static part prepared in the class
 * initializer and passes it to the around advice, which decides whether the real body runs. The
 * body then toggles a photo's lock, opens the avatar editor or shows an option dialog, depending
 * on which child view was clicked. The static block runs preClinit before any instance exists, so
 * the static part is ready before the first click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.InfoEditHeaderBean;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

import java.lang.reflect.Method;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class UserInfoEditItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set once by preClinit during class initialization; onItemChildClick uses it for every join
     * point it builds.
     */
    public static JoinPoint.StaticPart onItemChildClickStaticPart = null;
    public final UserInfoEditActivity activity;

    static {
        preClinit();
    }

    public UserInfoEditItemClickListener(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    public static void preClinit() {
        Factory factory = new Factory("UserInfoEditActivity.kt", UserInfoEditItemClickListener.class);
        // Describes the intercepted method for the aspect runtime: its name, declaring type,
        // parameter types and names, and void return; the advice later reads this through the join
        // point's signature.
        onItemChildClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onItemChildClick",
                "com.obnotro.pure.mvvm.info.UserInfoEditActivity$initHeadAdapter$1",
                "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:view:position", "",
                "void"), 214);
    }

    // Lets the click through only when SingleClickAspect allows it, suppressing repeated taps on the same view.
    public static final void onItemChildClickAroundAdvice(UserInfoEditItemClickListener listener, BaseQuickAdapter baseQuickAdapter,
            View view, int i2, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click runs the body without throttling.
        if (!SingleClickAspect.isEnabled(aspect)) {
            onItemChildClickBody(listener, baseQuickAdapter, view, i2, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                // Methods carrying IgnoreSingleClick skip the throttle entirely; a null method
                // falls through to the normal check.
                if (method != null && method.isAnnotationPresent(IgnoreSingleClick.class)) {
                    onItemChildClickBody(listener, baseQuickAdapter, view, i2, proceedingJoinPoint);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(aspect, proceedingJoinPoint.getArgs());
            // If no View is found among the join point's arguments, the click cannot be throttled
            // and simply runs.
            if (clickedView == null) {
                onItemChildClickBody(listener, baseQuickAdapter, view, i2, proceedingJoinPoint);
                return;
            }
            // The time of the last accepted click is stored as a tag on the clicked view itself,
            // so each view is throttled on its own.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            if (lastClickTime == null) {
                // The first click on a view records the current time and always runs.
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemChildClickBody(listener, baseQuickAdapter, view, i2, proceedingJoinPoint);
                return;
            }
            // A later click runs only if checkClickInterval accepts the stored time; otherwise it
            // is dropped and the timestamp stays, so the interval is measured from the last
            // accepted click.
            if (SingleClickAspect.checkClickInterval(aspect, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemChildClickBody(listener, baseQuickAdapter, view, i2, proceedingJoinPoint);
                return;
            }
        } catch (Throwable e) {
            // Any failure inside the guard still lets the click through after printing the trace,
            // so an error in the throttle never swallows a tap.
            e.printStackTrace();
            onItemChildClickBody(listener, baseQuickAdapter, view, i2, proceedingJoinPoint);
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i2) {
        JoinPoint joinPoint = Factory.makeJP(onItemChildClickStaticPart, this, this,
                new Object[]{baseQuickAdapter, view, Conversions.intObject(i2)});
        onItemChildClickAroundAdvice(this, baseQuickAdapter, view, i2, joinPoint, SingleClickAspect.aspectOf(),
                (ProceedingJoinPoint) joinPoint);
    }

    public static final void onItemChildClickBody(UserInfoEditItemClickListener listener, BaseQuickAdapter baseQuickAdapter,
            View view, int i2, JoinPoint joinPoint) {
        // A position at or past the adapter's current data size is ignored, which guards against
        // clicks on items no longer in the list.
        if (i2 >= UserInfoEditActivity.getHeadAdapter(listener.activity).getData().size()) {
            return;
        }
        final InfoEditHeaderBean infoEditHeaderBean = UserInfoEditActivity.getHeadAdapter(listener.activity).getData().get(i2);
        if (view != null && view.getId() == R.id.lock) {
            // Unlocking a locked photo is always allowed; locking an unlocked one needs
            // isAtMostOneLocked to be true, otherwise a toast is shown and nothing changes.
            if (UserInfoEditActivity.getHeadAdapter(listener.activity).isAtMostOneLocked() || infoEditHeaderBean.isLocked) {
                infoEditHeaderBean.isLocked = !infoEditHeaderBean.isLocked;
                // Full refresh so the list redraws the toggled lock state.
                UserInfoEditActivity.getHeadAdapter(listener.activity).notifyDataSetChanged();
                return;
            } else {
                ToastUtil.showToast(R.string.lock_photo);
                return;
            }
        }
        if (view != null && view.getId() == R.id.img_info_edit_header_head) {
            // The add placeholder opens the avatar editor with true instead of showing the option
            // dialog.
            if (infoEditHeaderBean.isAdd) {
                Analytics.getInstance().trackEvent("infoedit_add_click");
                UserInfoEditActivity.openAvatarEditor(listener.activity, true);
                return;
            }
            Analytics.getInstance().trackEvent("infoedit_avatar_list_click");
            UserInfoEditActivity userInfoEditActivity = listener.activity;
            // Shows two options loaded from string resources; AvatarOptionClickListener receives
            // the clicked item and its position to act on the choice.
            DialogHelper.showOptionListDialog(userInfoEditActivity,
                    new String[]{userInfoEditActivity.getResources().getString(2131820932),
                    listener.activity.getResources().getString(2131820931)},
                    new AvatarOptionClickListener(listener, infoEditHeaderBean, i2));
        }
    }
}
