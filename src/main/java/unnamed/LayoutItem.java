/*
 * Plain mutable holder for one layout item: a name, a position given as line and row, an icon URI,
 * selected and expanded flags, padding and two spacing values, and a list of EmojiTag children.
 * Every field is public and also has a getter and setter, so callers may use either, and nothing
 * is checked on the way in.
 */
package unnamed;

import java.util.List;

public class LayoutItem {
  public String iconUri;
  public String name;
  public int row;
  public int line;
  public List<EmojiTag> children;
  public boolean selected;
  public boolean expanded;
  public int itemPadding;
  public int horizontalSpacing;
  public int verticalSpacing;

  /**
   * Leaves every field at its Java default: null strings and children, false flags and zero for
   * all numbers.
   */
  public LayoutItem(){

  }

  /**
   * The icon, flags, spacing and children stay at their defaults (null, false, zero) until set.
   */
  public LayoutItem(String name,  int line, int row){
    this.name = name;
    this.line = line;
    this.row = row;
  }

  /**
   * Takes line before row, both as plain ints, so swapping them at a call site still compiles and
   * silently transposes the position.
   */
  public LayoutItem(String name,int line,int row,String iconUri,boolean selected,boolean expanded,int itemPadding,int horizontalSpacing,int verticalSpacing,List<EmojiTag> children){
    this.name = name;
    this.line = line;
    this.row = row;
    this.iconUri = iconUri;
    this.selected = selected;
    this.itemPadding = itemPadding;
    this.horizontalSpacing = horizontalSpacing;
    this.verticalSpacing = verticalSpacing;
    this.children = children;
    this.expanded = expanded;
  }

  public int getItemPadding() {
    return this.itemPadding;
  }

  public List<EmojiTag> getChildren() {
    return this.children;
  }

  public boolean isExpanded() {
    return this.expanded;
  }

  /**
   * Stores the caller's list itself rather than a copy, so later changes to that list show through
   * getChildren.
   */
  public void setChildren(List<EmojiTag> children) {
    this.children = children;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public int getHorizontalSpacing() {
    return this.horizontalSpacing;
  }



  public String getIconUri() {
    return this.iconUri;
  }

  public String getName() {
    return this.name;
  }

  public int getRow() {
    return this.row;
  }

  public int getLine() {
    return this.line;
  }

  public int getVerticalSpacing() {
    return this.verticalSpacing;
  }

  public void setExpanded(boolean expanded) {
    this.expanded = expanded;
  }

  public boolean isSelected() {
    return this.selected;
  }

  public void setIconUri(String iconUri) {
    this.iconUri = iconUri;
  }

  public void setRow(int row) {
    this.row = row;
  }

  public void setItemPadding(int itemPadding) {
    this.itemPadding = itemPadding;
  }

  public void setHorizontalSpacing(int horizontalSpacing) {
    this.horizontalSpacing = horizontalSpacing;
  }

  public void setLine(int line) {
    this.line = line;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setVerticalSpacing(int verticalSpacing) {
    this.verticalSpacing = verticalSpacing;
  }


}
