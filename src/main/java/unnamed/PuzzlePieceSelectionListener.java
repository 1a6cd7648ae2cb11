/*
 * Reacts to piece selection in the puzzle view by updating PuzzleActivity's replace control, two
 * of its views and two stored values through its static accessors.
 */
package unnamed;

import com.huantansheng.easyphotos.models.puzzle.PuzzlePiece;
import com.huantansheng.easyphotos.models.puzzle.PuzzleView;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

public class PuzzlePieceSelectionListener implements PuzzleView.OnPieceSelectedListener {
    public final PuzzleActivity activity;

    public PuzzlePieceSelectionListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPieceSelected(PuzzlePiece piece, int position) {
        // A null piece hides both views (8 is View.GONE) and resets both stored values to -1.
        if (piece == null) {
            PuzzleActivity.IlIlllIIIlI(this.activity, R.id.iv_replace);
            PuzzleActivity.IllIlIIlIIll(this.activity).setVisibility(8);
            PuzzleActivity.IlIIIIllllIlIll(this.activity).setVisibility(8);
            PuzzleActivity.lllllIllIIIIIll(this.activity, -1);
            PuzzleActivity.lllIlllIIIIlllI(this.activity, -1);
            return;
        }
        // Choosing a piece other than the stored one resets the other value and hides the second
        // view. In both cases the first view is then shown (0 is View.VISIBLE) and the position is
        // stored.
        if (PuzzleActivity.IlIIIIIIIIIIIlI(this.activity) != position) {
            PuzzleActivity.lllIlllIIIIlllI(this.activity, -1);
            PuzzleActivity.IlIlllIIIlI(this.activity, R.id.iv_replace);
            PuzzleActivity.IlIIIIllllIlIll(this.activity).setVisibility(8);
        }
        PuzzleActivity.IllIlIIlIIll(this.activity).setVisibility(0);
        PuzzleActivity.lllllIllIIIIIll(this.activity, position);
    }
}
