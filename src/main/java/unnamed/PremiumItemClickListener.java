/*
 * Item click listener for the premium item list, with a repeat-click check placed around the real
 * handler. onItemClick builds an AspectJ join point and passes it to onItemClickAspect, which
 * either runs handleItemClick or drops the click. handleItemClick moves the checked flag to the
 * tapped item, logs an analytics event and refreshes the adapter. The time of the last accepted
 * click is stored as a tag on the clicked view, so that state lives on the view and not on this
 * listener.
 */
package unnamed;

import org.aspectj.runtime.internal.Conversions;

import com.obnotro.pure.R;

import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.Signature;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.PremiumItem;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;

import java.lang.reflect.Method;

public final class PremiumItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PremiumMemberActivity activity;
    /**
     * Static description of the onItemClick execution join point. The static initializer fills it
     * before any click uses it to build a runtime join point.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public PremiumItemClickListener(PremiumMemberActivity activity) {
        this.activity = activity;
    }

    public static void initJoinPoints() {
        Factory aspectFactory = new Factory("PremiumMemberActivity.kt", PremiumItemClickListener.class);
        // The signature strings name onItemClick's declaring type, its parameter types and names,
        // and its void return type.
        joinPoint = aspectFactory.makeSJP("method-execution", aspectFactory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.premium.PremiumMemberActivity$showBottomBuyDialog$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 300);
    }

    public static final void onItemClickAspect(PremiumItemClickListener this_run, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint2, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint) {
        // When the aspect is disabled, every click goes straight through with no interval check.
        if (!SingleClickAspect.isEnabled(aspectOf)) {
            handleItemClick(this_run, adapter, view, position, proceedingJoinPoint);
            return;
        }
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            boolean z = false;
            boolean containsSingleClickAnnotation = false;
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                if (method != null && method.isAnnotationPresent(SingleClick.class)) {
                    containsSingleClickAnnotation = true;
                }
                // A method that already carries the SingleClick annotation skips this check and
                // runs at once.
                if (containsSingleClickAnnotation) {
                    handleItemClick(this_run, adapter, view, position, proceedingJoinPoint);
                    return;
                }
            }
            // If no View is found among the join point arguments, there is nothing to time, so the
            // click is handled.
            View findClickView = SingleClickAspect.findClickedView(aspectOf, proceedingJoinPoint.getArgs());
            if (findClickView == null) {
                handleItemClick(this_run, adapter, view, position, proceedingJoinPoint);
                return;
            }
            // The view's tag holds the time of its last accepted click
            Long l = (Long) findClickView.getTag(R.id.xml_id);
            // First click on this view: store the current time and handle the click.
            if (l == null) {
                findClickView.setTag(R.id.xml_id, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemClick(this_run, adapter, view, position, proceedingJoinPoint);
                return;
            }
            long longValue = l.longValue();
            // checkClickInterval decides, from the stored time, whether enough time has passed
            // since the last accepted click.
            if (SingleClickAspect.checkClickInterval(aspectOf, longValue)) {
                z = true;
            }
            // When the check fails, nothing runs and the tag stays the same, so the interval is
            // measured from the last accepted click and not from the last tap.
            if (z) {
                findClickView.setTag(R.id.xml_id, Long.valueOf(SystemClock.elapsedRealtime()));
                handleItemClick(this_run, adapter, view, position, proceedingJoinPoint);
            }
        } catch (Throwable th) {
            th.printStackTrace();
            handleItemClick(this_run, adapter, view, position, proceedingJoinPoint);
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // The position is boxed into the argument array, and the listener is passed as both this
        // and the target.
        JoinPoint makeJoinPoint = Factory.makeJP(joinPoint, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        onItemClickAspect(this, adapter, view, position, makeJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJoinPoint);
    }

    public static final void handleItemClick(PremiumItemClickListener this_run, BaseQuickAdapter adapter, View view, int position, JoinPoint joinPoint2) {
        // The check mark moves only when the tapped row differs from the current one and lies
        // inside the list. For example, checkedIndex 0 and position 2 of 3 items clears item 0,
        // sets item 2 and stores 2. A repeat tap or a position past the end skips this step but
        // still logs and refreshes.
        if (PremiumMemberActivity.getCheckedIndex(this_run.activity) != position && position < PremiumMemberActivity.getPremiumItems(this_run.activity).size()) {
            ((PremiumItem) PremiumMemberActivity.getPremiumItems(this_run.activity).get(PremiumMemberActivity.getCheckedIndex(this_run.activity))).isChecked = false;
            ((PremiumItem) PremiumMemberActivity.getPremiumItems(this_run.activity).get(position)).isChecked = true;
            PremiumMemberActivity.setCheckedIndex(this_run.activity, position);
        }
        // The event name carries the position, e.g. premium_bottom_dialog_item_click_2.
        Analytics.getInstance().trackEvent("premium_bottom_dialog_item_click_" + position);
        PremiumMemberActivity.getAdapter(this_run.activity).notifyDataSetChanged();
    }
}
