/*
 * A one-argument function that takes a host income response, checks that it and its time are
 * non-null, and hands both to the calendar fragment's updateIncome.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.obnotro.pure.model.response.HostIncomeResponse;

public final class IncomeLiveDataObserver extends Lambda implements Function1 {

  public final IncomeCalendarFragment calendarFragment;

  public final void handleHostIncome(HostIncomeResponse hostIncome) {
    Intrinsics.checkNotNullParameter(hostIncome, "it");
    String time = hostIncome.time;
    Intrinsics.checkNotNullExpressionValue(time, "it.time");
    this.calendarFragment.updateIncome(hostIncome, time);
  }

  public IncomeLiveDataObserver(IncomeCalendarFragment incomeCalendarFragment) {
    // The arity 1 matches invoke.
    super(1);
    this.calendarFragment = incomeCalendarFragment;
  }

  @Override
  public Object invoke(Object obj) {
    // An argument of another type throws ClassCastException here; Unit is returned because there
    // is no result.
    handleHostIncome((HostIncomeResponse) obj);
    return Unit.INSTANCE;
  }
}
