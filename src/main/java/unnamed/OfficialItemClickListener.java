/*
 * Handles taps on the official list: onItemClick builds an AspectJ join point from the static part
 * made in the class initializer and passes it to handleItemClick, which applies the single-click
 * throttle before openItem. The throttle keeps the last accepted click time as a tag on the
 * clicked view. A disabled aspect, a SingleClick-annotated method, no View among the arguments, a
 * missing tag or any thrown error all let the click through. openItem logs an analytics event and,
 * for a non-negative position whose item has a non-empty URL, opens WebViewActivity with the
 * item's title and URL.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.R;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.OfficialResponse;
import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.mvvm.official.OfficialActivity;

import java.lang.reflect.Method;

public final class OfficialItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OfficialActivity activity;
    public OfficialItemClickListener(OfficialActivity activity) {this.activity = activity;
    }

    /**
     * Set once by the static initializer; onItemClick reads it, so it must exist before any click.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory factory = new Factory("OfficialActivity.kt", OfficialItemClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.official.OfficialActivity$initAdapter$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 55);
    }

    public static final void openItem(OfficialItemClickListener listener, BaseQuickAdapter adapter, View view, int i, JoinPoint joinPoint) {
        Analytics.getInstance().trackEvent("official_list_click");
        // A negative position is dropped, but only after the event above has been logged.
        if (i < 0) {
            return;
        }

        OfficialResponse item = OfficialActivity.getAdapter(listener.activity).getItem(i);
        // A null item or a null or empty URL stops here, so the null checks below never find a
        // null item.
        if (TextUtils.isEmpty(item != null ? item.getUrl() : null)) {
            return;
        }

        Intent intent = new Intent(listener.activity, WebViewActivity.class);
        intent.putExtra("title", item != null ? item.getTitle() : null);
        intent.putExtra("url", item != null ? item.getUrl() : null);
        listener.activity.startActivity(intent);
    }

    @Override
    public final void onItemClick(
            BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter,
            View view,
            int i) {
        // The arguments are boxed into the join point so the aspect can scan them for the clicked
        // View.
        JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        handleItemClick(this, baseQuickAdapter, view, i, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    public static final void handleItemClick(OfficialItemClickListener listener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, every click goes straight through.
        if (!SingleClickAspect.isEnabled(singleClickAspect)) {
            openItem(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
        } else {
            try {
                Signature signature = proceedingJoinPoint.getSignature();
                boolean annotated = false;
                if (signature instanceof MethodSignature) {
                    Method method = ((MethodSignature) signature).getMethod();
                    if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                        annotated = true;
                    }
                } if (annotated) {
                    openItem(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }

                // Without a View among the arguments there is nowhere to store a timestamp, so the
                // click is not throttled.
                View clickedView = SingleClickAspect.findClickedView(singleClickAspect, proceedingJoinPoint.getArgs());
                if (clickedView == null) {
                    openItem(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                }

                // The view's tag holds the time of the last accepted click
                Long lastClickTime = (Long)clickedView.getTag(R.id.single_click_id_tag);
                // First click on this view: record the time and accept it.
                if (lastClickTime == null) {
                    clickedView.setTag(R.id.single_click_id_tag, SystemClock.elapsedRealtime());
                    openItem(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                    return;
                } if (SingleClickAspect.checkClickInterval(singleClickAspect, lastClickTime)) {
                    clickedView.setTag(R.id.single_click_id_tag, SystemClock.elapsedRealtime());
                    openItem(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                openItem(listener, baseQuickAdapter, view, i, proceedingJoinPoint);
            }
        }
    }
}
