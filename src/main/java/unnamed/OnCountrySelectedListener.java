/*
 * Handles a tap in the country list by returning the chosen country to the caller and closing the
 * picker.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obnotro.pure.model.CountryBean;
import com.obnotro.pure.mvvm.activity.ChooseCountryActivity;

/**
 * A tapped country goes back to the screen that asked for it, as "country" (its English name) and
 * "country_code".
 */
public final class OnCountrySelectedListener implements StoreItemListener {
    public final ChooseCountryActivity activity;

    public OnCountrySelectedListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewPosition(View view, int position) {
        // position indexes the activity's country list, so the rows shown and getCountries must be
        // in the same order. The element is cast to CountryBean.
        CountryBean country = (CountryBean) ChooseCountryActivity.getCountries(this.activity).get(position);
        Intent data = new Intent();
        data.putExtra("country", country.getCountryName());
        data.putExtra("country_code", country.getCountryCode());
        // RESULT_OK with the data, followed by finish, delivers the extras to the caller's
        // onActivityResult.
        this.activity.setResult(Activity.RESULT_OK, data);
        this.activity.finish();
    }
}
