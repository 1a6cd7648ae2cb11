/*
 * Callback interface that hands a list of SubtitleCue objects to onCues.
 */
package unnamed;

import java.util.List;

public interface CuesListener {
    void onCues(List<SubtitleCue> cues);
}
