/*
 * Holds nine int resource ids, one per named string array, used to look those arrays up by id.
 */
package unnamed;

public final class StringArrayIds {
    public static final int lunar_first_of_month = 2130903046;
    public static final int lunar_str = 2130903047;
    public static final int month_string_array = 2130903048;
    public static final int solar_festival = 2130903052;
    public static final int solar_term = 2130903053;
    public static final int special_festivals = 2130903054;
    public static final int tradition_festival = 2130903057;
    public static final int week_string_array = 2130903058;
    public static final int year_view_week_string_array = 2130903060;
}
