/*
 * Orders countries by the first character of their names alone, so two names with the same initial
 * compare as equal.
 */
package unnamed;

import com.obnotro.pure.model.CountryBean;

import java.util.Comparator;

public class CountryNameComparator implements Comparator<CountryBean> {
	public CountryNameComparator(CountrySectionIndexer countrySectionIndexer) {
        this.sectionIndexer = countrySectionIndexer;
    }

	@Override
	public int compare(CountryBean o1, CountryBean o2) {
        // An empty country name makes substring(0, 1) throw.
        return o1.getCountryName().substring(0, 1).compareTo(o2.getCountryName().substring(0, 1));
    }

	public final CountrySectionIndexer sectionIndexer;
}
