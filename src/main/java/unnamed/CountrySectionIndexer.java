/*
 * Sorts a country list by name and groups consecutive entries that share a first character into
 * CountrySection objects. Each section is built from its start index, its letter and its entry
 * count. Lookups then map an absolute list position to the first section whose getIndex() plus
 * getWeight() is greater than that position. Any later position falls back to the last section.
 * The constructor does all the building through buildSections, so the sections match the list as
 * it was sorted then.
 */
package unnamed;

import com.obnotro.pure.model.CountryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountrySectionIndexer implements SectionProvider {
    //数据项集合
    public List<CountryBean> countries;
    //用于保存“列表项”的数据集合
    public List<CountrySection> sections;

    public CountrySectionIndexer(List<CountryBean> countries) {
        buildSections(countries);
    }

    @Override
    public int getSectionCount() {
        return sections.size();
    }

    @Override
    public int getSectionRowCount(int section) {
        // Every section reports exactly one row, whatever its entry count.
        return 1;
    }

    /**
     * 获取section中指定位置
     *
     * @param position 相对于整个列表项的位置
     * @return 返回一个Section对象，用于表示一组列表项
     */
    public CountrySection getSectionAt(int position) {
        // An empty section list gives null here, while getSectionForPosition gives -1 for the same
        // case.
        if (sections.size() == 0) {
            return null;
        }
        // If the first section has index 0 and weight 2, positions 0 and 1 return it and position
        // 2 moves on to the next section.
        for (CountrySection section : sections) {
            //返回第一个包含该位置的分组
            if ((position - (section.getWeight() + section.getIndex())) < 0) {
                return section;
            }
        }
        return sections.get(sections.size() - 1);
    }

    public int getSectionPosition(int index) {
        // An index outside the section list throws from List.get.
        return sections.get(index).getIndex();
    }


    public int getSectionForPosition(int position) {
        for (int i = 0; i < sections.size(); i++) {
            CountrySection section = sections.get(i);
            if ((position - (section.getWeight() + section.getIndex())) < 0) {
                return i;
            }
        }
        // Positions past every section map to the last index, which is -1 when there are no
        // sections.
        return sections.size() - 1;
    }

    @Override
    public String getSectionName(int index) {
        return sections.get(index).getTitle();
    }


    public final void buildSections(List<CountryBean> countries) {

        this.countries = countries;
        this.sections = new ArrayList<>();

        // The caller's list is sorted in place, so the caller's list order changes as well.
        Collections.sort(countries, new CountryNameComparator(this));

        String prvInitLetter = null;
        String currInitLetter;
        int index = 0;
        int weight = 0;
        // Sorted names Chad, Chile, Cuba, Denmark give weight 3 by index 3. Denmark then closes
        // section (0, C, 3) and resets weight to 1. After the loop, (3, D, 1) is added.
        while (index < countries.size()) {
            //获取“国家名称”的首字母（首个“字符”）
            currInitLetter = countries.get(index).getCountryName().substring(0, 1);
            //【重】获取第一个“国家名称首字母”
            if (prvInitLetter == null) {
                prvInitLetter = currInitLetter;
            }
            //如果当前“国家名称字母”与前一个相同
            if (prvInitLetter.compareTo(currInitLetter) == 0) {
                weight++;//则次数+1
            } else {
                CountrySection section = new CountrySection(index - weight, prvInitLetter, weight);
                sections.add(section);
                prvInitLetter = currInitLetter;
                weight = 1;
            }
            index++;
        }
        //添加最后一组
        if (prvInitLetter != null) {
            sections.add(new CountrySection(index - weight, prvInitLetter, weight));
        }

    }


}
