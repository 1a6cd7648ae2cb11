/*
 * Plain holder for a menu entry's category, name, sort order, value type and label. The
 * constructor sets only the first three and forces valueType to 0. label stays null until assigned
 * through its public field.
 */
package unnamed;

public class MenuOption {

    public int category;
    public String name;
    public int sortOrder;
    public int valueType = 0;
    public String label;

    public MenuOption(int category, String name, int sortOrder) {
        this.category = category;
        this.name = name;
        this.sortOrder = sortOrder;
        this.valueType = 0;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public int getValueType() {
        return valueType;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
