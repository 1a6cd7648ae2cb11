/*
 * Drives the Match tab. initData wires the views, observes the view model's LiveData and starts an
 * endless pulse on the match button. A search, started by startMatching, shows the searching text,
 * starts the badge animations half a second apart, and after two seconds hands off to
 * MatchHostConsumer. The LiveData answer then either opens the success screen through showMatch or
 * resets the button through stopMatching. matching blocks a second search while one runs,
 * continueMatch holds an event-bus request until onResume, and onDestroyView cancels pending
 * timers and animators.
 */
package com.obnotro.pure.mvvm.match;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.obnotro.pure.R;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimatorStarter;
import unnamed.BaseFragment;
import unnamed.FlagHolder;
import unnamed.MatchHostCallback;
import unnamed.MatchHostConsumer;
import unnamed.MatchScaleListener;
import unnamed.MatchTabAnimatorListener;
import unnamed.MatchTabClickListener;
import unnamed.RestartingAnimatorListener;
import unnamed.RxTimer;
import unnamed.ScaleAnimatorListener;
import unnamed.ViewUtilsKt;

/**
 * The Match tab: a pulsing match button; a tap (with camera and microphone granted) asks the
 * server for a random host and opens the match with it; Skip on a match asks it to match again.
 * Created with {@code new MatchTabFragment()}.
 */
public class MatchTabFragment extends BaseFragment {
    public MatchViewModel viewModel;
    public ImageView ivMatch;
    public ImageView ivRipple;
    public TextView tvStatus;
    public ImageView[] badges;
    /**
     * Holds the search's timers; onDestroyView clears it so none fires against a destroyed view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Every set added here is cancelled in onDestroyView.
     */
    public final List<AnimatorSet> runningAnimators = new ArrayList<>();
    /**
     * True from startMatching until stopMatching; while true, a further startMatching does
     * nothing.
     */
    public boolean matching;
    /** A match screen asked to go on matching while the tab was not showing: it matches once it shows. */
    public boolean continueMatch;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_match_tab;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /** The end of a match (ContinueMatchEvent): Skip asks for the next match, other ends do not. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinueMatch(FlagHolder event) {
        // A disabled flag means the match ended some other way, and nothing follows.
        if (!event.getEnabled()) return;
        // When the tab is not resumed, the request waits in continueMatch until onResume runs it.
        if (isResumed()) startMatching();
        else continueMatch = true;
    }

    @Override
    public void initData(Bundle bundle) {
        ivMatch = findViewById(R.id.iv_match);
        ivRipple = findViewById(R.id.iv_match_ripple);
        tvStatus = findViewById(R.id.tv_match_status);
        badges = new ImageView[]{findViewById(R.id.iv_match_badge1), findViewById(R.id.iv_match_badge2)};
        viewModel = new ViewModelProvider(this).get(MatchViewModel.class);
        MatchHostCallback callback = new MatchHostCallback(this);
        // Observing with the view's lifecycle ends delivery at onDestroyView. Loading states, and
        // successes without data, change nothing here.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), resource -> {
            if (resource.isSuccess() && resource.getData() != null) {
                callback.invoke(resource.getData());
            } else if (resource.isFailed()) {
                // A failed request puts the button back to its idle text and hides the badges.
                stopMatching();
            }
        });
        ViewUtilsKt.setSafeOnClickListener(ivMatch, new MatchTabClickListener(this));
        startPulse();
    }

    public final void startPulse() {
        // The button scales 1 → 1.1 → 1 while the ripple grows 1 → 1.6, both over 1200 ms.
        ValueAnimator scale = ValueAnimator.ofFloat(1f, 1.1f, 1f);
        scale.addUpdateListener(new MatchScaleListener(this));
        ValueAnimator ripple = ValueAnimator.ofFloat(1f, 1.6f);
        ripple.addUpdateListener(new ScaleAnimatorListener(this));
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scale, ripple);
        set.setDuration(1200);
        // The listener receives the set itself, which is how the pulse can keep going after each
        // 1200 ms run.
        set.addListener(new RestartingAnimatorListener(this, set));
        runningAnimators.add(set);
        set.start();
    }

    public final void startMatching() {
        if (matching) {
            return;
        }
        matching = true;
        tvStatus.setText(R.string.match_searching);
        // Badge i starts after 500 × i ms: badge 0 at once and badge 1 at 500 ms.
        for (int i = 0; i < badges.length; i++) {
            disposables.add(RxTimer.delay(500L * i).subscribe(new AnimatorStarter<>(badges[i], this)));
        }
        // Two seconds after the tap, MatchHostConsumer takes over the search.
        disposables.add(RxTimer.delay(2000L).subscribe(new MatchHostConsumer<>(this)));
    }

    public final void stopMatching() {
        matching = false;
        tvStatus.setText(R.string.match_start);
        for (ImageView badge : badges) {
            badge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The badge fades 0 → 1 → 0 while rising 60 dp over 1500 ms, converted to pixels through the
     * display density; at density 3 it rises 180 px.
     */
    public final AnimatorSet createBadgeAnimator(ImageView badge) {
        badge.setVisibility(View.VISIBLE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(android.animation.ObjectAnimator.ofFloat(badge, View.ALPHA, 0f, 1f, 0f),
                android.animation.ObjectAnimator.ofFloat(badge, View.TRANSLATION_Y, 0f, -badge.getResources().getDisplayMetrics().density * 60));
        set.setDuration(1500);
        set.addListener(new MatchTabAnimatorListener(this, set));
        return set;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
        // Loops over a copy so the list may change while the sets are cancelled. Listeners are
        // removed first because cancel notifies them of the cancel and the end, which would
        // otherwise reach the restarting listener.
        for (AnimatorSet set : new ArrayList<>(runningAnimators)) {
            set.removeAllListeners();
            set.cancel();
        }
        runningAnimators.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A search still marked running when the tab shows again, for example on coming back from
        // the success screen, is reset. It is reset before a deferred continue runs, so the
        // matching guard does not block that new search.
        if (matching) {
            stopMatching();
        }
        if (continueMatch) {
            continueMatch = false;
            startMatching();
        }
    }

    public static AnimatorSet createBadgeAnimator(MatchTabFragment fragment, ImageView badge) {
        return fragment.createBadgeAnimator(badge);
    }

    public static CompositeDisposable getDisposables(MatchTabFragment fragment) {
        return fragment.disposables;
    }

    public static ImageView getMatchImageView(MatchTabFragment fragment) {
        return fragment.ivMatch;
    }

    public static ImageView getScaleView(MatchTabFragment fragment) {
        return fragment.ivRipple;
    }

    public static MatchViewModel getMatchViewModel(MatchTabFragment fragment) {
        return fragment.viewModel;
    }

    public static List<AnimatorSet> getRunningAnimators(MatchTabFragment fragment) {
        return fragment.runningAnimators;
    }

    /**
     * The search is still running and the fragment is still attached.
     */
    public static boolean isAlive(MatchTabFragment fragment) {
        return fragment.matching && fragment.isAdded();
    }

    /**
     * The fragment is attached and still has its view, so its animations have something to draw
     * on.
     */
    public static boolean shouldKeepAnimating(MatchTabFragment fragment) {
        return fragment.isAdded() && fragment.getView() != null;
    }

    public static void onPermissionsGranted(MatchTabFragment fragment) {
        fragment.startMatching();
    }

    /**
     * The server found a host: the match success screen opens with it.
     */
    public static void showMatch(MatchTabFragment fragment, String head, String name, String matchId, String aid) {
        fragment.stopMatching();
        // The success screen takes its values in a different order from this method: matchId,
        // head, name, aid.
        MatchSuccessActivity.Companion.start(fragment.getActivity(), matchId, head, name, aid);
    }
}
