package unnamed;

import java.io.IOException;

/**
 * Callbacks for walking an item group. Items may be reported one at a time or as an array.
 */
public interface NodeVisitor {
  interface ItemVisitor {
    void visitItem(ItemGroup group, FormattedItem item);
    void visitItems(ItemGroup group, FormattedItem[] items);
  }

  /**
   * Visits the given item group, reporting its items to the visitor.
   *
   * @param group the item group to visit
   * @param visitor the item visitor
   * @throws java.io.IOException
   */
  void visit(ItemGroup group, ItemVisitor visitor) throws IOException;
}
