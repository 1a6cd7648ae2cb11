package unnamed;

import android.content.SharedPreferences;

public final class SharedPreferencesEditorKt {

    /**
     * commit 为 true 时使用 {@link SharedPreferences.Editor#commit} 同步提交，
     * 否则使用 {@link SharedPreferences.Editor#apply} 异步提交
     * @param $receiver
     * @param commit
     */
    public static final void commitOrApply(SharedPreferences.Editor $receiver, boolean commit) {
        Intrinsics.checkNotNullParameter($receiver, "$this$execute");
        if (commit) {
            // commit writes on the calling thread; its boolean result is not passed back to the
            // caller.
            $receiver.commit();
        } else {
            $receiver.apply();
        }
    }
}
