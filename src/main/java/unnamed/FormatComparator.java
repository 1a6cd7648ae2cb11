/*
 * Orders FormattedItem objects by their format field, using ComparatorSource's natural comparator;
 * the owner is held but not consulted while comparing.
 */
package unnamed;

import java.util.Comparator;

public class FormatComparator implements Comparator<FormattedItem>
{
  public final ItemOwner    owner;
  public final Comparator<ComparatorSource> comparator;

  public FormatComparator(final ItemOwner owner)
  {
    this.owner = owner;
    this.comparator  = new ComparatorSource.NaturalComparator();
  }

  @Override
  public int compare(final FormattedItem item1, final FormattedItem item2)
  {
    // Items whose formats are equal compare as 0, however else they differ.
    return comparator.compare(item1.format, item2.format);
  }
}
