/*
 * Passes fixed constants to SizeConfigBase and reports ten cells, with a size of 156 for positions
 * up to 8 and 155 after that.
 */
package unnamed;

public final class SizeConfig extends SizeConfigBase {
    public SizeConfig() {
        super(
                false,
                1558,
                620,
                22,
                22,
                36,
                -1,
                62
        );
    }

    @Override
    public int getCellCount() {
        return CELL_COUNT;
    }

    @Override
    public int getCellSize(int position) {
        // Example: position 8 gives 156, and position 9 gives 155.
        if (position <= 8) {
            return 156;
        }
        return 155;
    }

    private static final int CELL_COUNT = 10;
}
