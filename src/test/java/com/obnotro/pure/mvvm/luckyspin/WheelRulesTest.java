/*
 * Robolectric tests check two rules: drawing a prize id makes the wheel stop on that prize's
 * label, and report dates fall on the UTC+5:30 calendar day. The wheel test builds the activity,
 * gives it a five-prize config, and attaches a listener that records each result label. It then
 * draws ids 1 to 5 in turn, advancing the main looper so each spin ends before the next. The date
 * test gives one instant to both formatters.
 */
package com.obnotro.pure.mvvm.luckyspin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.obnotro.pure.model.response.LuckyWheelResponse;
import com.obnotro.pure.model.response.WheelConfigResponse;
import com.obnotro.pure.mvvm.report.HostDollarReportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.IncomeCalendarFragment;
import unnamed.LuckyWheelListener;

/** The rules the wheel and the income reports rest on. */
@RunWith(RobolectricTestRunner.class)
public class WheelRulesTest {

    @Test
    public void theWheelStopsWithTheDrawnPrizeUnderThePointer() {
        LuckyWheelActivity activity = Robolectric.buildActivity(LuckyWheelActivity.class).setup().get();
        activity.wheelConfig = new Gson().fromJson("{\"prize_conf\":[{\"id\":1,\"prize\":\"10\"},{\"id\":2,\"prize\":\"50\"},"
                + "{\"id\":3,\"prize\":\"100\"},{\"id\":4,\"prize\":\"200\"},{\"id\":5,\"prize\":\"500\"}]}", WheelConfigResponse.class);
        // Called only after wheelConfig is assigned, so anything built from the config sees these
        // five prizes.
        LuckyWheelActivity.onAllLoaded(activity);
        List<String> stops = new ArrayList<>();
        activity.wheelView.panView.setRotateListener(new LuckyWheelListener() {
            @Override public void onAnimationUpdate(ValueAnimator valueAnimator) { }
            @Override public void onGoClicked(ImageView goImg) { }
            // Only the result callback records anything, so the list holds one label per finished
            // spin.
            @Override public void onLuckyWheelResult(int result, String des) { stops.add(des); }
        });
        for (int id = 1; id <= 5; id++) {
            LuckyWheelResponse drawn = new LuckyWheelResponse();
            drawn.id = id;
            activity.showResult(drawn);
            // Five seconds of simulated time are assumed to cover a whole spin, so its result
            // arrives before the next draw starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // Order matters: each id must produce exactly one stop, and its label must match that id's
        // prize.
        assertEquals(List.of("10", "50", "100", "200", "500"), stops);
    }

    @Test
    public void reportDaysAreIndianDays() {
        // 20:00 UTC is already the next day at UTC+5:30, the day the server keeps the income under.
        Date evening = new Date(1709323200000L); // 2024-03-01T20:00:00Z
        assertEquals("2024-03-02", IncomeCalendarFragment.Companion.formatDate(evening));
        // Both screens must file the same instant under the same day.
        assertEquals("2024-03-02", HostDollarReportActivity.Companion.formatDate(evening));
    }
}
