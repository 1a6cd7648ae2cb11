/*
 * Runs a single video match screen. initData reads matchId and aid from the launch intent, joins
 * the RTC channel named by matchId, asks the view model for the other user's info and starts a
 * 30-second countdown. Video chat begins only when canStartVideoChat and isCallConnected are both
 * true, and videoChatStarted keeps it from starting twice. The static access$ helpers are how
 * other classes read views and set these flags. endMatch stops the animations, hangs up, posts a
 * FlagHolder on the EventBus and finishes. View fields stay null until initView assigns them.
 */
package com.obnotro.pure.mvvm.match;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obnotro.pure.R;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.widgets.AnimatedImageView;
import com.obnotro.pure.widgets.CircleProgressView;
import com.obnotro.pure.widgets.VideoLiveView;

import java.util.Collection;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppState;
import unnamed.ConnectStatusHelper;
import unnamed.CountDownAnimatorListener;
import unnamed.DefaultConstructorMarker;
import org.greenrobot.eventbus.EventBus;
import unnamed.FlagHolder;
import unnamed.GoldProgressListener;
import unnamed.ImManager;
import unnamed.Intrinsics;
import unnamed.Logger;
import unnamed.MatchCommandEvent;
import unnamed.MatchInfoHandler;
import unnamed.MoneyChangeEvent;
import unnamed.ProgressAnimatorListener;
import unnamed.MatchActivityViewClick;
import unnamed.RtcEngineManager;
import unnamed.RtcEventListener;
import unnamed.SkipClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ToastUtil;
import unnamed.ViewUtilsKt;
import unnamed.BaseVmActivity;
import unnamed.ResourceErrorReference;

public final class MatchActivity extends BaseVmActivity<MatchViewModel> {

	public static final Companion Companion = new Companion(null);
	public TextView tvName;
	public TextView tvId;
	public ImageView ivHead;
	/**
	 * Both start empty and are replaced in initData from the intent extras; matchId also names the
	 * RTC channel and filters incoming match commands.
	 */
	public String aid = "";
	public String matchId = "";
	public VideoLiveView localLiveView;
	public VideoLiveView remoteLiveView;
	public AnimatedImageView webpAnimatedView;
	public CircleProgressView goldProgressView;
	public ImageView quitButton;
	public ImageView skipButton;
	/**
	 * isCallConnected and canStartVideoChat are the two conditions startVideoChatIfReady waits
	 * for; videoChatStarted is set after the first start so any later trigger does nothing.
	 */
	public boolean isCallConnected;
	public boolean canStartVideoChat;
	public boolean videoChatStarted;
	public ProgressBar matchCountDown;
	/**
	 * Created by startCountDown; endMatch checks it for null, so ending before the countdown
	 * exists skips the cancel.
	 */
	public ValueAnimator countDownAnimator;
	public TextView tvAddCoins;
	public TextView tvConnectStatus;
	/**
	 * Built in initView from tvConnectStatus; every use is null-checked.
	 */
	public ConnectStatusHelper connectStatusHelper;

	public static final class Companion {
		public Companion() {

		}

		/**
		 * Both ids must be non-null, but a null context makes the call do nothing.
		 * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
		 */
		public final void start(Context context, String matchId, String aid) {
			Intrinsics.checkNotNullParameter(matchId, "matchId");
			Intrinsics.checkNotNullParameter(aid, "aid");
			Intent intent = new Intent(context, MatchActivity.class);
			intent.putExtra("matchId", matchId);
			intent.putExtra("aid", aid);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (context != null) {
				context.startActivity(intent);
			}
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

	}

	@Override
	public int getLayoutId() {
		return 2131492931;
	}

	// Back navigation is disabled while matching.
	@Override
	public void onBackPressed() {
	}

	/**
	 * Runs only when AppState reports a female user; for anyone else the screen shows no gold
	 * ring. It makes the animated image, the progress ring and gold_bg visible, then starts the
	 * ring and attaches GoldProgressListener to it.
	 */
	public final void startGoldProgress() {
		if (AppState.INSTANCE.isFemale()) {
			AnimatedImageView animatedImageView = this.webpAnimatedView;
			if (animatedImageView != null) {
				ViewUtilsKt.setVisible(animatedImageView);
				CircleProgressView circleProgressView = this.goldProgressView;
				if (circleProgressView != null) {
					ViewUtilsKt.setVisible(circleProgressView);
					View goldBg = findViewById(R.id.gold_bg);
					Intrinsics.checkNotNullExpressionValue(goldBg, "findViewById<ImageView>(R.id.gold_bg)");
					((ImageView) goldBg).setVisibility(0);
					AnimatedImageView animatedImageView2 = this.webpAnimatedView;
					if (animatedImageView2 != null) {
						animatedImageView2.setImageResource(2131231253);
						CircleProgressView circleProgressView2 = this.goldProgressView;
						if (circleProgressView2 != null) {
							// Fills the ring from 0 to 100 over 15000 ms, half the 30000 ms match
							// countdown.
							circleProgressView2.animateProgress(0, 100, 15000);
							CircleProgressView circleProgressView3 = this.goldProgressView;
							if (circleProgressView3 != null) {
								circleProgressView3.setOnChangeListener(new GoldProgressListener(this));
							} else {
								Intrinsics.throwUninitializedPropertyAccessException("mGoldProgressView");
								throw null;
							}
						} else {
							Intrinsics.throwUninitializedPropertyAccessException("mGoldProgressView");
							throw null;
						}
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("mWebpAnimatedImageView");
						throw null;
					}
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mGoldProgressView");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mWebpAnimatedImageView");
				throw null;
			}
		}
	}

	/**
	 * Binds each layout view to its field. It then builds the status helper and attaches quit and
	 * skip click handlers through setSafeOnClickListener. These fields must be set before
	 * initData, endMatch or startVideoChat touch them.
	 */
	@Override
	public void initView() {
		View findViewById = findViewById(R.id.txt_live_name);
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.txt_live_name)");
		this.tvName = (TextView) findViewById;
		View findViewById2 = findViewById(R.id.txt_live_id);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.txt_live_id)");
		this.tvId = (TextView) findViewById2;
		View findViewById3 = findViewById(R.id.head);
		Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.head)");
		this.ivHead = (ImageView) findViewById3;
		View findViewById4 = findViewById(R.id.webp_animator_view);
		Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.webp_animator_view)");
		this.webpAnimatedView = (AnimatedImageView) findViewById4;
		View findViewById5 = findViewById(R.id.progress_bar);
		Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.progress_bar)");
		this.goldProgressView = (CircleProgressView) findViewById5;
		View findViewById6 = findViewById(R.id.match_quit);
		Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.match_quit)");
		this.quitButton = (ImageView) findViewById6;
		View findViewById7 = findViewById(R.id.match_skip);
		Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.match_skip)");
		this.skipButton = (ImageView) findViewById7;
		View findViewById8 = findViewById(R.id.match_count_down);
		Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.match_count_down)");
		this.matchCountDown = (ProgressBar) findViewById8;
		View findViewById9 = findViewById(R.id.vl_big_view);
		Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.vl_big_view)");
		this.remoteLiveView = (VideoLiveView) findViewById9;
		View findViewById10 = findViewById(R.id.vl_small_view);
		Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.vl_small_view)");
		this.localLiveView = (VideoLiveView) findViewById10;
		View findViewById11 = findViewById(R.id.add_coins);
		Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.add_coins)");
		this.tvAddCoins = (TextView) findViewById11;
		View findViewById12 = findViewById(R.id.txt_status);
		Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.txt_status)");
		this.tvConnectStatus = (TextView) findViewById12;
		TextView textView = this.tvConnectStatus;
		if (textView != null) {
			// The builder takes its setup from the status text view itself, and the ellipsis is
			// cleared right after building.
			ConnectStatusHelper.Builder create = ConnectStatusHelper.builder(textView);
			create.setupFromView();
			this.connectStatusHelper = create.build();
			ConnectStatusHelper connectStatusHelper2 = this.connectStatusHelper;
			if (connectStatusHelper2 != null) {
				connectStatusHelper2.clearEllipsis();
			}
			ImageView imageView = this.quitButton;
			if (imageView != null) {
				ViewUtilsKt.setSafeOnClickListener(imageView, new MatchActivityViewClick(this));
				ImageView imageView2 = this.skipButton;
				if (imageView2 != null) {
					ViewUtilsKt.setSafeOnClickListener(imageView2, new SkipClickListener(this));
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mIvMatchSkip");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mIvMatchQuit");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mTvConnectStatus");
			throw null;
		}
	}

	/**
	 * Stops the countdown, the gold ring, the animated image and the coin text animation, sets
	 * user status to 1 and hangs up the RTC call. It then posts FlagHolder(z), which the log
	 * labels ContinueMatchEvent, and finishes. Cancelling the ValueAnimator also calls its
	 * listeners' cancel and end callbacks.
	 */
	public final void endMatch(boolean z) {
		ValueAnimator valueAnimator = this.countDownAnimator;
		if (valueAnimator != null) {
			valueAnimator.cancel();
		}
		CircleProgressView circleProgressView = this.goldProgressView;
		if (circleProgressView != null) {
			circleProgressView.cancelAnimation();
			AnimatedImageView animatedImageView = this.webpAnimatedView;
			if (animatedImageView != null) {
				animatedImageView.reset();
				TextView textView = this.tvAddCoins;
				if (textView != null) {
					textView.clearAnimation();
					AppState.INSTANCE.setUserStatus(1);
					ConnectStatusHelper connectStatusHelper2 = this.connectStatusHelper;
					if (connectStatusHelper2 != null) {
						connectStatusHelper2.clearEllipsis();
					}
					RtcEngineManager.getInstance().hangUp();
					EventBus.getDefault().post(new FlagHolder(z));
					Logger.d("onEvent", "send ContinueMatchEvent=" + z);
					finish();
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("mTvAddCoins");
					throw null;
				}
			} else {
				Intrinsics.throwUninitializedPropertyAccessException("mWebpAnimatedImageView");
				throw null;
			}
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mGoldProgressView");
			throw null;
		}
	}

	/**
	 * Default-argument bridge: when bit 0 of mask i is set, z becomes false. For example,
	 * endMatch$default(this, false, 1, null) has mask 1 and calls endMatch(false); obj is ignored.
	 */
	public static void endMatch$default(MatchActivity matchActivity, boolean z, int i, Object obj) {
		if ((i & 1) != 0) {
			z = false;
		}
		matchActivity.endMatch(z);
	}

	/**
	 * Sends a system message carrying matchId and aid and sets user status 4. It hides the status
	 * text and starts the gold ring. videoChatStarted is set only after startGoldProgress returns.
	 */
	public final void startVideoChat() {
		Logger.info("VideoChat", "startVideoChat");
		ImManager.getInstance().sendSystemMessage(1, this.matchId, this.aid, 0);
		AppState.INSTANCE.setUserStatus(4);
		TextView textView = this.tvConnectStatus;
		if (textView != null) {
			ViewUtilsKt.setGone(textView);
			ConnectStatusHelper connectStatusHelper2 = this.connectStatusHelper;
			if (connectStatusHelper2 != null) {
				connectStatusHelper2.clearEllipsis();
			}
			startGoldProgress();
			this.videoChatStarted = true;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mTvConnectStatus");
			throw null;
		}
	}

	/**
	 * All three checks must pass. If the call connects while canStartVideoChat is still false,
	 * nothing happens; a later call after the flag is set starts chat once, and further calls
	 * return early.
	 */
	public final void startVideoChatIfReady() {
		if (this.canStartVideoChat && this.isCallConnected && !this.videoChatStarted) {
			startVideoChat();
		}
	}

	/**
	 * Counts an int from 100 down to 0 over 30000 ms, so after 15 s the value is 50.
	 * ProgressAnimatorListener gets each value and CountDownAnimatorListener gets start and end
	 * events. Calling it again replaces the field, so endMatch cancels only the latest animator.
	 */
	public final void startCountDown() {
		ValueAnimator ofInt = ValueAnimator.ofInt(100, 0);
		this.countDownAnimator = ofInt;
		if (ofInt != null) {
			ofInt.setDuration(30000L);
		}
		ValueAnimator valueAnimator = this.countDownAnimator;
		if (valueAnimator != null) {
			valueAnimator.addUpdateListener(new ProgressAnimatorListener(this));
		}
		ValueAnimator valueAnimator2 = this.countDownAnimator;
		if (valueAnimator2 != null) {
			valueAnimator2.addListener(new CountDownAnimatorListener(this));
		}
		ValueAnimator valueAnimator3 = this.countDownAnimator;
		if (valueAnimator3 != null) {
			valueAnimator3.start();
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		// Window flags are added before the superclass onCreate runs.
		getWindow().addFlags(6824064);
		super.onCreate(bundle);
	}

	/**
	 * Delivered on the main thread. It ends the match with z false only when the command's matchId
	 * matches this screen's and its action is 2; commands for other matches are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onReceiveMatchCommand(MatchCommandEvent matchCommandEvent) {
		Intrinsics.checkNotNullParameter(matchCommandEvent, "msg");
		if (Intrinsics.areEqual(matchCommandEvent.data.matchId, this.matchId) && matchCommandEvent.data.action == 2) {
			endMatch$default(this, false, 1, null);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public final void onReceiveUpdateMoney(MoneyChangeEvent moneyChangeEvent) {
		Intrinsics.checkNotNullParameter(moneyChangeEvent, "event");
		ToastUtil.noop("gold=" + moneyChangeEvent.gold + ",changeGold=" + moneyChangeEvent.changeGold + ",reason=" + moneyChangeEvent.reason);
		// Stores the new gold total from the event in AppState.
		AppState.INSTANCE.setGold(moneyChangeEvent.gold);
	}

	/**
	 * Reads both extras, requiring each to be non-null. It registers RtcEventListener before
	 * joining, turns on local audio, camera and video, and publishes the local view under the
	 * user's rid. It then joins channel matchId with that rid, fetches the other user's info and
	 * starts the countdown. localLiveView must already be set by initView.
	 */
	@Override
	public void initData(Bundle bundle) {
		Intent intent = getIntent();
		// Generic "not null and not empty" check applied to the launch intent
		if (intent != null && ((Object) intent instanceof String ? ((CharSequence) intent).length() != 0
				: intent instanceof Collection ? !((Collection<?>) intent).isEmpty()
				: !(intent instanceof Map) || !((Map<?, ?>) intent).isEmpty())) {
			String stringExtra = intent.getStringExtra("matchId");
			Intrinsics.checkNotNull(stringExtra);
			this.matchId = stringExtra;
			String stringExtra2 = intent.getStringExtra("aid");
			Intrinsics.checkNotNull(stringExtra2);
			this.aid = stringExtra2;
		}
		RtcEngineManager.getInstance().onCallEvent(new RtcEventListener(this));
		RtcEngineManager.getInstance().enableLocalAudio(true);
		RtcEngineManager.getInstance().setCameraOn(true);
		RtcEngineManager.getInstance().setVideoVisible(true);
		RtcEngineManager.getInstance().enableVideo();
		VideoLiveView videoLiveView = this.localLiveView;
		if (videoLiveView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mLocalLiveView");
			throw null;
		}
		videoLiveView.setPublishStream(UserInfo.INSTANCE.getRid());
		RtcEngineManager.getInstance().joinChannel(this.matchId, UserInfo.INSTANCE.getRid());
		// With an empty aid no user info is fetched, so the name, id and head views keep their
		// layout content.
		if (!TextUtils.isEmpty(this.aid)) {
			getViewModel().fetchUserInfo(this.aid);
		}
		startCountDown();
	}

	/**
	 * Each view getter here returns the field, or passes the field's name to
	 * throwUninitializedPropertyAccessException when it is still null.
	 */
	public static final TextView access$getMTvID$p(MatchActivity matchActivity) {
		TextView textView = matchActivity.tvId;
		if (textView != null) {
			return textView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mTvID");
		throw null;
	}

	public static final TextView access$getMTvName$p(MatchActivity matchActivity) {
		TextView textView = matchActivity.tvName;
		if (textView != null) {
			return textView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mTvName");
		throw null;
	}

	public static final ProgressBar access$getMatchCountDown$p(MatchActivity matchActivity) {
		ProgressBar progressBar = matchActivity.matchCountDown;
		if (progressBar != null) {
			return progressBar;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mMatchCountDown");
		throw null;
	}

	/**
	 * These flag accessors and the two below let other classes report call progress and then ask
	 * startVideoChatIfReady to act on it.
	 */
	public static final boolean access$isVideoChatStarted$p(MatchActivity matchActivity) {
		return matchActivity.videoChatStarted;
	}

	public static final void access$setCallConnected$p(MatchActivity matchActivity, boolean z) {
		matchActivity.isCallConnected = z;
	}

	public static final void access$setCanStartVideoChat$p(MatchActivity matchActivity, boolean z) {
		matchActivity.canStartVideoChat = z;
	}

	public static final void access$startVideoChatIfReady(MatchActivity matchActivity) {
		matchActivity.startVideoChatIfReady();
	}

	/**
	 * Passes z straight through, unlike endMatch$default, which forces false.
	 */
	public static final void access$endMatch(MatchActivity matchActivity, boolean z) {
		matchActivity.endMatch(z);
	}

	public static final TextView access$getMTvAddCoins$p(MatchActivity matchActivity) {
		TextView textView = matchActivity.tvAddCoins;
		if (textView != null) {
			return textView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mTvAddCoins");
		throw null;
	}

	public static final ImageView access$getMIvHead$p(MatchActivity matchActivity) {
		ImageView imageView = matchActivity.ivHead;
		if (imageView != null) {
			return imageView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mIvHead");
		throw null;
	}

	public static final CircleProgressView access$getMGoldProgressView$p(MatchActivity matchActivity) {
		CircleProgressView circleProgressView = matchActivity.goldProgressView;
		if (circleProgressView != null) {
			return circleProgressView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mGoldProgressView");
		throw null;
	}

	public static final VideoLiveView access$getMRemoteLiveView$p(MatchActivity matchActivity) {
		VideoLiveView videoLiveView = matchActivity.remoteLiveView;
		if (videoLiveView != null) {
			return videoLiveView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mRemoteLiveView");
		throw null;
	}

	public static final AnimatedImageView access$getMWebpAnimatedImageView$p(MatchActivity matchActivity) {
		AnimatedImageView animatedImageView = matchActivity.webpAnimatedView;
		if (animatedImageView != null) {
			return animatedImageView;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mWebpAnimatedImageView");
		throw null;
	}

	/**
	 * Returns whatever initData stored, or the empty string before that.
	 */
	public static final String access$getMatchId$p(MatchActivity matchActivity) {
		return matchActivity.matchId;
	}

	public static final String access$getAid$p(MatchActivity matchActivity) {
		return matchActivity.aid;
	}

	@Override
	public Class<MatchViewModel> getViewModelClass() {
		return MatchViewModel.class;
	}

	@Override
	public void observeData() {
		// Observes the user-info LiveData, passing a MatchInfoHandler and a
		// ResourceErrorReference, each wrapping this activity, with false as the last argument.
		observe(((MatchViewModel) getViewModel()).getUserInfoLiveData(), new MatchInfoHandler(this), new ResourceErrorReference(this), false);
	}
}
