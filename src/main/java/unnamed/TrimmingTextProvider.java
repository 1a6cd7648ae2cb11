/*
 * Label text provider that shows each label's string with leading and trailing whitespace removed
 * by trim; a null string throws NullPointerException.
 */
package unnamed;

import android.widget.TextView;

import com.donkingliang.labels.LabelsView;

public class TrimmingTextProvider implements LabelsView.LabelTextProvider<String> {

    public final LabelsView labelsView;

    public TrimmingTextProvider(LabelsView labelsView) {
        this.labelsView = labelsView;
    }

    @Override
    public CharSequence getLabelText(TextView label, int position, String data) {
        return data.trim();
    }

}
