/*
 * Keeps a comments dialog's list of selected option strings in step with label taps, and switches
 * the dialog's update button on or off to match. A tapped position is turned into text from the
 * good options when the dialog's initialized flag is set, and from the bad options otherwise.
 * Selecting a label adds that text to the list, and deselecting it removes every copy.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.labels.LabelsView;
import com.obnotro.pure.R;
import com.obnotro.pure.mvvm.home.comments.CommentsDialog;

import java.util.Iterator;

public final class CommentLabelListener implements LabelsView.OnLabelSelectChangeListener {
    public final CommentsDialog this$0;

    public CommentLabelListener(CommentsDialog commentsDialog) {
        this.this$0 = commentsDialog;
    }

    @Override
    public final void onLabelSelectChange(TextView textView, Object obj, boolean z, int i) {
        String text = "";
        // A position is used only when it is below the list size. An index past the end leaves the
        // text empty, and the tap is then ignored by the emptiness check below.
        String str = CommentsDialog.getInitialized(this.this$0) ? (i < CommentsDialog.getGoodOptions(this.this$0).size() ? (String) CommentsDialog.getGoodOptions(this.this$0).get(i) : text) : text;
        if (!CommentsDialog.getInitialized(this.this$0)) {
            if (i < CommentsDialog.getBadOptions(this.this$0).size()) {
                str = (String) CommentsDialog.getBadOptions(this.this$0).get(i);
            }
        }
        if (!TextUtils.isEmpty(str)) {
            text = str;
        } else {
            return;
        }
        // Selecting appends without checking for an existing copy. Deselection therefore walks the
        // whole list with an iterator and removes every equal entry, not just the first.
        if (z) {
            CommentsDialog.getResult(this.this$0).add(text);
        } else {
            Iterator it = CommentsDialog.getResult(this.this$0).iterator();
            while (it.hasNext()) {
                if (TextUtils.equals((String) it.next(), text)) {
                    it.remove();
                }
            }
        }
        // An empty list disables the button and gives it one drawable. Any remaining selection
        // enables it and gives it the other.
        if (CommentsDialog.getResult(this.this$0).isEmpty()) {
            CommentsDialog.getUpdateBtn(this.this$0).setEnabled(false);
            CommentsDialog.getUpdateBtn(this.this$0).setBackground(ContextCompat.getDrawable(this.this$0, R.drawable.cm_cl11c195_4));
            return;
        }
        CommentsDialog.getUpdateBtn(this.this$0).setEnabled(true);
        CommentsDialog.getUpdateBtn(this.this$0).setBackground(ContextCompat.getDrawable(this.this$0, R.drawable.cm_cl53dba4_4));
    }
}
