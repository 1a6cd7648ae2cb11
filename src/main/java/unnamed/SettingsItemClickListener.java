/*
 * Forwards a settings list item click to SettingsActivity.onSettingItemClick with the item
 * position, routed through the SingleClickAspect around advice. onItemClick wraps its arguments in
 * a join point and hands them to the advice method, which either calls the body method or drops
 * the click. The join point's static part is built once in the static initializer, before any
 * click can arrive. The time of the last accepted click is stored in a tag on the clicked view,
 * not in this object.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.mvvm.settings.SettingsActivity;

import java.lang.reflect.Method;

public final class SettingsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Static description of the onItemClick execution point; it stays null until ajc$preClinit
     * runs in the class initializer.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SettingsActivity activity;

    public SettingsItemClickListener(SettingsActivity $activity) {
        this.activity = $activity;
    }

    static {
        ajc$preClinit();
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        // position is boxed so the join point's argument array holds all three arguments; the
        // advice later searches that array for the clicked view.
        JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, new Object[]{baseQuickAdapter, view, Conversions.intObject(i)});
        onItemClick_aroundBody1$advice(this, baseQuickAdapter, view, i, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SettingsActivity.kt", SettingsItemClickListener.class);
        // Records onItemClick's modifiers, declaring type, parameter types and names, so the
        // advice can find the method through the join point's signature.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.settings.SettingsActivity$initData$1", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 245);
    }

    /**
     * The click body: only the position reaches the activity.
     */
    public static final void onItemClick_aroundBody0(SettingsItemClickListener ajc$this, BaseQuickAdapter $noName_0, View $noName_1, int position, JoinPoint ajc$thisJoinPoint) {
        ajc$this.activity.onSettingItemClick(position);
    }

    // Drops a click that follows the previous one on the same view too quickly.
    public static final void onItemClick_aroundBody1$advice(SettingsItemClickListener ajc$this, BaseQuickAdapter $noName_0, View $noName_1, int position, JoinPoint ajc$thisJoinPoint, SingleClickAspect ajc$aspectInstance, ProceedingJoinPoint ajc$aroundClosure) {
        // With the aspect disabled, every click goes straight to the body.
        if (!SingleClickAspect.isEnabled(ajc$aspectInstance)) {
            onItemClick_aroundBody0(ajc$this, $noName_0, $noName_1, position, ajc$aroundClosure);
            return;
        }
        try {
            Signature signature = ajc$aroundClosure.getSignature();
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean isAnnotationPresent = method != null ? method.isAnnotationPresent(SingleClick.class) : false;
                // A method carrying SingleClick skips the interval check and runs directly.
                if (isAnnotationPresent) {
                    onItemClick_aroundBody0(ajc$this, $noName_0, $noName_1, position, ajc$aroundClosure);
                    return;
                }
            }
            View clickedView = SingleClickAspect.findClickedView(ajc$aspectInstance, ajc$aroundClosure.getArgs());
            // When no View is found among the arguments, the click runs without any interval
            // check.
            if (clickedView == null) {
                onItemClick_aroundBody0(ajc$this, $noName_0, $noName_1, position, ajc$aroundClosure);
                return;
            }
            // The view tag under this key holds the time of the last accepted click.
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClick_aroundBody0(ajc$this, $noName_0, $noName_1, position, ajc$aroundClosure);
            } else if (SingleClickAspect.checkClickInterval(ajc$aspectInstance, lastClickTime.longValue())) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                onItemClick_aroundBody0(ajc$this, $noName_0, $noName_1, position, ajc$aroundClosure);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onItemClick_aroundBody0(ajc$this, $noName_0, $noName_1, position, ajc$aroundClosure);
        }
    }
}
