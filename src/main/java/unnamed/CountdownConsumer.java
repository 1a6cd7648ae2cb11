/*
 * Runs on each Long tick, ignoring the value, and shows the time left until the next whole day of
 * the app clock as HH:MM:SS on the daily reward screen. When that time reaches zero, it also asks
 * the view model to reload the daily tasks and the daily double.
 */
package unnamed;

import com.obnotro.pure.mvvm.daily.DailyRewardActivity;

import java.util.Arrays;

public final class CountdownConsumer<T> implements Consumer<Long> {
    public final DailyRewardActivity activity;

    public CountdownConsumer(DailyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long l) {
        // seconds left until the clock reaches the next whole day (0 at the turn of the day)
        int remaining = (86400 - (AppState.INSTANCE.now() % 86400)) % 86400;
        kotlin.jvm.internal.StringCompanionObject stringCompanion = kotlin.jvm.internal.StringCompanionObject.INSTANCE;
        // Splits the seconds into hours, minutes and seconds; e.g. remaining 3725 gives 1, 2 and
        // 5, shown as "01:02:05".
        Object[] args = new Object[]{remaining / 3600, (remaining % 3600) / 60, remaining % 60};
        String formatted = String.format("%02d:%02d:%02d", Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, "java.lang.String.format(format, *args)");
        this.activity.getTvCountDown().setText(formatted);
        // Only a tick that lands exactly on the day boundary triggers the reload; every other tick
        // only updates the label.
        if (remaining == 0) {
            DailyRewardActivity.getViewModel(this.activity).loadDailyTasks();
            DailyRewardActivity.getViewModel(this.activity).loadDailyDouble();
        }
    }
}
