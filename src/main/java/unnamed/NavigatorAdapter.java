/*
 * Supplies a tab strip with one title view per string in titles, plus a line indicator. getCount
 * reports the list size, or 0 when titles is null. getView inflates a title layout, sets its text,
 * and attaches a title change listener and a click listener that carries the index. getEmptyView
 * builds the indicator from the stored height and offsets converted from dp to pixels.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NavigatorAdapter extends ObservableAdapter {

  /**
   * Stays null until setListener is called; other classes read it through getListener.
   */
  public OnItemClickListener mListener;

  public interface OnItemClickListener {
    void onItemClick(View v, int position);
  }

  public void setListener(OnItemClickListener listener) {
    this.mListener = listener;
  }

  public List<String> titles;
  public Context mContext;
  /**
   * Height and offsets are in dp and are converted only when the indicator is built.
   */
  public final int xOffset, yOffset, mHeight;

  public NavigatorAdapter(Context context, List<String> titles, int height, int xOffset, int yOffset) {
    this.mContext = context;
    this.titles = titles;
    this.xOffset = xOffset;
    this.yOffset = yOffset;
    mHeight = height;
  }

  public static Context getContext(NavigatorAdapter adapter) {
    return adapter.mContext;
  }

  public static OnItemClickListener getListener(NavigatorAdapter adapter) {
    return adapter.mListener;
  }

  @Override
  public int getCount() {
    return titles == null ? 0 : titles.size();
  }

  @Override
  public PageChangeListener getView(Context context, final int index) {
    CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
    // The layout ID and TextView ID must match; if the layout lacks that TextView, findViewById
    // returns null and setText throws.
    commonPagerTitleView.setContentView(2131493042);
    final TextView title = (TextView) commonPagerTitleView.findViewById(2131297434);
    // index must lie within titles; getCount reports the same list size.
    title.setText(titles.get(index));
    commonPagerTitleView.setOnPagerTitleChangeListener(new TitleChangeListener(this, title));
    commonPagerTitleView.setOnClickListener(new NavigatorItemClickListener(this, index));
    return commonPagerTitleView;
  }

  @Override
  public EmptyView getEmptyView(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    float mLineHeight = DensityUtils2.dpToPx(context, mHeight);
    indicator.setLineHeight(mLineHeight);
    // The corner radius is twice the converted line height, so a height of 3 px gives radius 6 px.
    indicator.setRoundRadius(2 * mLineHeight);

    indicator.setYOffset(DensityUtils2.dpToPx(context, yOffset));
    indicator.setXOffset(DensityUtils2.dpToPx(context, xOffset));
    indicator.setColors(Color.parseColor("#FFEEF0"));
    return indicator;
  }
}
