/*
 * Handles a tap on one entry of a bottom-sheet list of payment options in the store screen and
 * starts the matching payment or contact flow. onItemClick builds an AspectJ join point for the
 * click and hands it to handleClickAspect, which applies SingleClickAspect's repeat-tap filter
 * before it calls handleItemClick. handleItemClick looks up the PayInfo at the tapped position,
 * branches on its url_type, then dismisses the sheet. The activity, payment list, order number and
 * dialog are fixed at construction and shared by every click.
 */
package unnamed;

import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.Signature;

import org.aspectj.lang.ProceedingJoinPoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.Conversions;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.PayInfo;
import com.obnotro.pure.model.response.ContactResponse;
import com.obnotro.pure.mvvm.msg.customer.CustomerCareActivity;
import com.obnotro.pure.mvvm.store.StoreActivity;

import java.lang.reflect.Method;
import java.util.List;

public final class PayInfoClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final StoreActivity activity;
    public final BottomSheetDialog dialog;
    /**
     * List of PayInfo entries behind the sheet; adapter positions index straight into it, so it
     * must keep the adapter's item order.
     */
    public final List payInfos;
    /**
     * Order number passed to the purchase, order and launch flows; the contact branch does not use
     * it.
     */
    public final String orderNo;

    public PayInfoClickListener(StoreActivity storeActivity, List payInfos, String orderNo, BottomSheetDialog bottomSheetDialog) {
        this.activity = storeActivity;
        this.payInfos = payInfos;
        this.orderNo = orderNo;
        this.dialog = bottomSheetDialog;
    }

    static {
        // onItemClick reads clickStaticPart to build each join point, so it has to be set before
        // any click; the static initializer guarantees that.
        initAjcPointcuts();
    }

    /**
     * A click either reaches handleItemClick once or is dropped because it came too soon after the
     * last accepted click on the same view; proceedingJoinPoint supplies the signature and
     * arguments checked here.
     */
    public static final void handleClickAspect(PayInfoClickListener payInfoClickListener, BaseQuickAdapter baseQuickAdapter, View view, int position, JoinPoint joinPoint, SingleClickAspect singleClickAspectObject, ProceedingJoinPoint proceedingJoinPoint) {
        // With the aspect disabled, the click goes straight through with no timing check.
        if (!SingleClickAspect.isEnabled(singleClickAspectObject)) {
            handleItemClick(payInfoClickListener, baseQuickAdapter, view, position, proceedingJoinPoint);
            return;
        }

        boolean handled = false;
        try {
            Signature signature = proceedingJoinPoint.getSignature();
            // If the intercepted method carries SingleClick, the click is passed through at once
            // and no interval is checked.
            if (signature instanceof MethodSignature) {
                Method method = ((MethodSignature) signature).getMethod();
                boolean hasAnnotation = method != null && method.isAnnotationPresent(SingleClick.class);

                if (hasAnnotation) {
                    handled = true;
                    handleItemClick(payInfoClickListener, baseQuickAdapter, view, position, proceedingJoinPoint);
                    return;
                }
            }

            // The aspect picks the clicked View out of the join point's arguments (adapter, view,
            // boxed position); with no View found there is nothing to time, so the click proceeds.
            View clickedView = SingleClickAspect.findClickedView(singleClickAspectObject, proceedingJoinPoint.getArgs());
            if (clickedView == null) {
                handled = true;
                handleItemClick(payInfoClickListener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }

            // The view's tag holds the time of its last accepted click
            Long lastClickTime = (Long) clickedView.getTag(2131821325);
            // First accepted tap on this view: stamp the current elapsedRealtime and let the click
            // through.
            if (lastClickTime == null) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                handled = true;
                handleItemClick(payInfoClickListener, baseQuickAdapter, view, position, proceedingJoinPoint);
                return;
            }

            // The aspect judges from the stored time whether enough time has passed; on true the
            // stamp is refreshed and the click runs, on false the click is dropped and the old
            // stamp kept, so the interval counts from the last accepted click, not the last tap.
            boolean diff = SingleClickAspect.checkClickInterval(singleClickAspectObject, lastClickTime.longValue());
            if (diff) {
                clickedView.setTag(2131821325, Long.valueOf(SystemClock.elapsedRealtime()));
                handled = true;
                handleItemClick(payInfoClickListener, baseQuickAdapter, view, position, proceedingJoinPoint);
            }
        } catch (Throwable e) {
            // If the checks throw, the exception is printed and the click is handled anyway,
            // unless the handler itself already ran.
            e.printStackTrace();
            if (!handled) {
                handleItemClick(payInfoClickListener, baseQuickAdapter, view, position, proceedingJoinPoint);
            }
        }
    }

    public static void initAjcPointcuts() {
        Factory factory = new Factory("StoreActivity.kt", PayInfoClickListener.class);
        // Builds the static description of this listener's onItemClick as a method-execution join
        // point, which every click then reuses.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onItemClick", "com.obnotro.pure.mvvm.store.StoreActivity$showBottomPayInfoDialog$2", "com.chad.library.adapter.base.BaseQuickAdapter:android.view.View:int", "$noName_0:$noName_1:position", "", "void"), 353);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<Object, BaseViewHolder> adapter, View view, int position) {
        // A fresh join point per click carries this listener as both this and target, with the
        // adapter, view and boxed position as arguments.
        JoinPoint clickJoinPoint = Factory.makeJP(clickStaticPart, this, this, new Object[]{adapter, view, Conversions.intObject(position)});
        handleClickAspect(this, adapter, view, position, clickJoinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) clickJoinPoint);
    }

    /**
     * Shared by all instances; null until initAjcPointcuts runs from the static initializer.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    /**
     * Positions at or past the list size return early, which also skips the dismiss at the end, so
     * the sheet stays open.
     */
    public static final void handleItemClick(PayInfoClickListener payInfoClickListener, BaseQuickAdapter baseQuickAdapter, View view, int i, JoinPoint joinPoint) {
        if (i >= payInfoClickListener.payInfos.size()) {
            return;
        }
        PayInfo payInfo = (PayInfo) payInfoClickListener.payInfos.get(i);
        // url_type picks the flow: 0 starts a purchase for the order, 1 opens a contact route, 5
        // calls createMobikwikOrder with the entry's txnType, 6 calls launchPayssion with its
        // pmId; any other value starts nothing but still closes the sheet.
        int urlType = payInfo.url_type;
        if (urlType == 0) {
            StoreActivity.getGooglePayViewModel(payInfoClickListener.activity).startPurchase(payInfoClickListener.activity, payInfoClickListener.orderNo);
        } else if (urlType == 1) {
            // With no contact details, or with an empty phone, the customer-care screen opens
            // instead of a dial.
            if (StoreActivity.getContactResponse(payInfoClickListener.activity) == null) {
                CustomerCareActivity.Companion.startActivity(payInfoClickListener.activity);
            } else {
                ContactResponse contactResponse = StoreActivity.getContactResponse(payInfoClickListener.activity);
                Intrinsics.checkNotNull(contactResponse);
                if (TextUtils.isEmpty(contactResponse.phone)) {
                    CustomerCareActivity.Companion.startActivity(payInfoClickListener.activity);
                } else {
                    StoreActivity storeActivity = payInfoClickListener.activity;
                    ContactResponse contactResponse2 = StoreActivity.getContactResponse(storeActivity);
                    Intrinsics.checkNotNull(contactResponse2);
                    String phone = contactResponse2.phone;
                    Intrinsics.checkExpressionValueIsNotNull(phone, "mContactResponse!!.phone");
                    // Every '+' is removed before dialing, so "+12 345" becomes "12 345".
                    StoreActivity.dialPhone(storeActivity, phone.replace("+", ""));
                }
            }
        } else if (urlType == 5) {
            StoreActivity.getGooglePayViewModel(payInfoClickListener.activity).createMobikwikOrder(payInfoClickListener.orderNo, payInfo.txnType);
        } else if (urlType == 6) {
            StoreActivity.getGooglePayViewModel(payInfoClickListener.activity).launchPayssion(payInfoClickListener.orderNo, payInfo.pmId);
        }
        // Reached by every in-range click whatever its url_type, so the sheet closes after any
        // choice.
        payInfoClickListener.dialog.dismiss();
    }
}
