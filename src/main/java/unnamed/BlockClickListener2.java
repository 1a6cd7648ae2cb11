/*
 * Click handler on a user's home page that blocks or unblocks the shown user, wrapped in an
 * inlined around-advice that drops repeated clicks. onClick builds a join point from the static
 * part prepared at class load and hands it to aroundClick. aroundClick decides whether doClick
 * runs. doClick records an analytics event and asks the activity's view model to toggle the block.
 * The last accepted click time is kept as a tag on the clicked view.
 */
package unnamed;

import com.obnotro.pure.R;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import android.os.SystemClock;
import android.view.View;

import com.obnotro.pure.aop.click.SingleClickAspect;
import com.obnotro.pure.model.response.UserInfoResponse;
import com.obnotro.pure.mvvm.home.UserHomePageActivity;

import java.lang.reflect.Method;

public final class BlockClickListener2 implements View.OnClickListener {

	/**
	 * Filled once by the static initializer below, before any click can build a join point from
	 * it.
	 */
	public static JoinPoint.StaticPart onClickStaticPart = null;
	public final UserInfoResponse response;
	public final UserHomePageActivity activity;

	public BlockClickListener2(UserInfoResponse userInfoResponse, UserHomePageActivity userHomePageActivity) {
		this.response = userInfoResponse;
		this.activity = userHomePageActivity;
	}

	@Override
	public final void onClick(View view) {
		JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
		aroundClick(this, view, makeJP, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) makeJP);
	}

	public static final void doClick ( BlockClickListener2 listener, View it, JoinPoint joinPoint){
		Analytics.getInstance().trackEvent("home_block_click");
		// An in_block of 0 sends 1 (block); any other value sends 0 (unblock).
		UserHomePageActivity.getViewModel(listener.activity).blockUser(UserHomePageActivity.getUserId(listener.activity), listener.response.in_block == 0 ? 1 : 0);
	}

	public static final void aroundClick ( BlockClickListener2 listener, View it, JoinPoint
	joinPoint, SingleClickAspect aspectOf, ProceedingJoinPoint proceedingJoinPoint){
		// With the aspect disabled, every click goes through.
		if (!SingleClickAspect.isEnabled(aspectOf)) {
			doClick(listener, it, proceedingJoinPoint);
			return;
		}
		try {
			Signature signature = proceedingJoinPoint.getSignature();
			MethodSignature methodSignature = signature instanceof MethodSignature ? (MethodSignature) signature : null;
			if (methodSignature != null) {
				Method method = methodSignature.getMethod();
				// If the method carries the SingleClick annotation, this branch runs the click at
				// once and does no throttling.
				boolean annotation = null != method && method.isAnnotationPresent(SingleClick.class);
				if (annotation) {
					doClick(listener, it, proceedingJoinPoint);
					return;
				}
			}
			// Without a clicked view among the arguments there is nowhere to store a timestamp, so
			// the click goes through.
			View findClickedView = SingleClickAspect.findClickedView(aspectOf, proceedingJoinPoint.getArgs());
			if (findClickedView == null) {
				doClick(listener, it, proceedingJoinPoint);
				return;
			}
			// The first click on a view finds no tag, skips this branch, stores the current time
			// below and runs.
			Long l = (Long) findClickedView.getTag(R.id.click_time);
			if (l != null) {
				// The timestamp is refreshed only when the interval check passes. A rejected click
				// keeps the old time, so the window counts from the last accepted click.
				if (SingleClickAspect.checkClickInterval(aspectOf, l.longValue())) {
					findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
					doClick(listener, it, proceedingJoinPoint);
					return;
				}
				return;
			}
			findClickedView.setTag(R.id.click_time, Long.valueOf(SystemClock.elapsedRealtime()));
			doClick(listener, it, proceedingJoinPoint);
		} catch (Throwable th) {
			th.printStackTrace();
			doClick(listener, it, proceedingJoinPoint);
		}
	}

	static {
		initJoinPoints();
	}

	public static void initJoinPoints() {
		// Describes the onClick execution whose signature aroundClick reads when it looks for the
		// annotation.
		Factory factory = new Factory("UserHomePageActivity.kt", BlockClickListener2.class);
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.obnotro.pure.mvvm.home.UserHomePageActivity$onOptionsItemSelected$$inlined$notNull$lambda$4", "android.view.View", "$noName_0", "", "void"), 322);
	}
}
