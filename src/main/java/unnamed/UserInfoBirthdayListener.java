/*
 * Date picker callback that writes the chosen date into the edit activity's birthday view as text
 * in year-month-day form.
 */
package unnamed;

import com.obnotro.pure.mvvm.info.UserInfoEditActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.StringCompanionObject;

public final class UserInfoBirthdayListener implements DatePickerDialog.OnDateSetListener {
    public final UserInfoEditActivity activity;

    @Override
    public final void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        String mYeatStr = String.valueOf(year);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Locale locale = Locale.getDefault();
        // The picker's month is zero-based, so one is added before padding to two digits; for
        // example, monthOfYear 2 becomes "03".
        String mMonthStr = String.format(locale, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(monthOfYear + 1)}, 1));
        Intrinsics.IllIlIIlIIll(mMonthStr, "java.lang.String.format(locale, format, *args)");
        StringCompanionObject stringCompanion2 = StringCompanionObject.INSTANCE;
        Locale locale2 = Locale.getDefault();
        // Day of month is already one-based and is only padded, so 7 becomes "07". Both format
        // calls use the default locale, which decides which digit characters appear.
        String mDayOfMonthStr = String.format(locale2, "%02d", Arrays.copyOf(new Object[]{Integer.valueOf(dayOfMonth)}, 1));
        Intrinsics.IllIlIIlIIll(mDayOfMonthStr, "java.lang.String.format(locale, format, *args)");
        StringBuilder sb = new StringBuilder();
        // The year is not padded, so year 1990, monthOfYear 2 and dayOfMonth 7 give "1990-03-07".
        sb.append(mYeatStr);
        sb.append("-");
        sb.append(mMonthStr);
        sb.append("-");
        sb.append(mDayOfMonthStr);
        UserInfoEditActivity.getBirthdayView(this.activity).setText(sb.toString());
    }

    public UserInfoBirthdayListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }
}
