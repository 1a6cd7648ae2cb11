/*
 * One-argument Kotlin function used as a tab click handler; it switches the report activity's view
 * pager to the tab index it was built with.
 */
package unnamed;

import android.view.View;

import com.obnotro.pure.mvvm.report.HostReportActivity;
import kotlin.jvm.internal.Lambda;

public final class ReportTabListener extends Lambda implements Function1 {
    public final ReportTabAdapter adapter;
    public final int tabIndex;
    
    public ReportTabListener(ReportTabAdapter adapter, int tabIndex) {
        super(1);
        this.adapter = adapter;
        this.tabIndex = tabIndex;
    }
    
    @Override
    public Object invoke(Object object) {
        invoke((View) object);
        // The generic entry point returns VoidResult.INSTANCE as its unit value after running the
        // typed View overload.
        return VoidResult.INSTANCE;
    }
    
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        HostReportActivity.accessViewPager(this.adapter.activity).setCurrentItem(this.tabIndex);
    }
}
