/*
 * Applies the degree seek bar's value to the puzzle activity's current mode: 0 sets piece padding,
 * 1 sets corner radius, and 2 rotates the selected piece. Any other mode does nothing, and the
 * start and end of a scroll are ignored.
 */
package unnamed;

import com.huantansheng.easyphotos.models.puzzle.DegreeSeekBar;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

public class PuzzleDegreeListener implements DegreeSeekBar.ScrollingListener 
{
    public final PuzzleActivity activity;

    public PuzzleDegreeListener(final PuzzleActivity activity)
	{
        this.activity = activity;
    }

    @Override
    public void onScroll(int degrees)
	{
        switch ( PuzzleActivity.getPuzzleMode(activity) )
		{
            case 0:
                PuzzleActivity.getPuzzleLayout(activity).setPiecePadding(degrees);
                break;
            case 1:
                // A negative radius is clamped to 0; for example, -10 becomes 0.
                if (degrees < 0) {
                    degrees = 0;
                }
                PuzzleActivity.getPuzzleLayout(activity).setPieceRadian(degrees);
                break;
            case 2:
                // The rotate map holds each piece's absolute angle, so only the difference is
                // applied. For example, a stored 30 with the bar at 45 rotates the piece by 15.
                int deltaDegrees = degrees - PuzzleActivity.getRotateMap(activity).get(PuzzleActivity.getSelectedPieceIndex(activity));
                PuzzleActivity.getPuzzleLayout(activity).rotate(deltaDegrees);
                // Removing and then adding at the same index replaces the stored angle with the
                // new absolute value.
                PuzzleActivity.getRotateMap(activity).remove(PuzzleActivity.getSelectedPieceIndex(activity));
                PuzzleActivity.getRotateMap(activity).add(PuzzleActivity.getSelectedPieceIndex(activity),degrees);
                break;
        }
    }

    @Override
    public void onScrollStart() {
    }

    @Override
    public void onScrollEnd() {
    }

}
