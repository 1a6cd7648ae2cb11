/*
 * Shows a list of countries in a RecyclerView, each row with a name and an optional section
 * header. For each position it asks the section indexer for the section covering that row. The
 * header is shown only on the row whose position equals the section's start index, and its text
 * direction follows the locale. Row clicks go to a ContactItemClickListener built with the adapter
 * and position, which can read the listener back through getListener.
 */
package unnamed;

import com.obnotro.pure.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.model.CountryBean;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.CountryViewHolder> {

  public List<CountryBean> countries;
  public LayoutInflater mInflater;
  public CountrySectionIndexer sectionProvider;
  public StoreItemListener mListener;

  public ContactAdapter(Context context, List<CountryBean> countries,
      CountrySectionIndexer sectionProvider) {
    this.countries = countries;
    mInflater = LayoutInflater.from(context);
    this.sectionProvider = sectionProvider;
  }

  /**
   * Static accessor that lets code holding only the adapter reach its listener.
   */
  public static StoreItemListener getListener(ContactAdapter adapter) {
    return adapter.mListener;
  }

  @Override public int getItemCount() {
    // Unlike the banner adapter, this does not guard against a null list.
    return countries.size();
  }

  public void setListener(StoreItemListener listener) {
    this.mListener = listener;
  }

  @NonNull @Override
  public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = mInflater.inflate(R.layout.contract_item,parent, false);

    CountryViewHolder holder = new CountryViewHolder(view);

    return holder;
  }

  @Override public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
    CountryBean country = countries.get(position);
    holder.mName.setText(country.getCountryName());
    // For example, if a section starts at index 3, rows 3, 4 and 5 may all map to it, but only row
    // 3 shows its title.
    CountrySection sectionItem = sectionProvider.getSectionAt(position);
    // Returning here also skips the title update and the click listener below.
    if (sectionItem == null) {
      return;
    }
    if (sectionItem.getIndex() == position) {
      holder.title.setText(sectionItem.getTitle());
      holder.title.setVisibility(View.VISIBLE);
      holder.title.setTextDirection(
          LocaleUtils.isRtl() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
    } else {
      // Clearing and hiding the title is needed because rows are recycled and may still show a
      // header from another position.
      holder.title.setText("");
      holder.title.setVisibility(View.GONE);

    }
    // A new listener is made on each bind so that it captures this row's current position.
    holder.itemView.setOnClickListener(new ContactItemClickListener(this, position));
  }

  class CountryViewHolder extends RecyclerView.ViewHolder {
    public TextView mName, title;

    public CountryViewHolder(View itemView) {
      super(itemView);
      title = itemView.findViewById(R.id.title);
      mName = itemView.findViewById(R.id.name);
    }
  }
}
