/*
 * Reads a cached income report from a file named by time, inside a folder named by type, under the
 * app's files directory. It emits at most one item and always completes, so a subscriber sees an
 * empty stream when nothing is cached.
 */
package unnamed;

import com.obnotro.pure.core.App;
import com.obnotro.pure.model.response.HostIncomeResponse;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * Emits the income report ApiRepository.cacheIncome stored at filesDir/type/time, if there is one,
 * then completes.
 */
public final class IncomeOnSubscribe implements ObservableOnSubscribe<HostIncomeResponse> {
    public final String type;
    public final String time;

    public IncomeOnSubscribe(String type, String time) {
        this.type = type;
        this.time = time;
    }

    @Override
    public void subscribe(ObservableEmitter<HostIncomeResponse> emitter) {
        // A null time still builds a File with an empty name, but the check below skips it.
        File file = new File(new File(App.getInstance().getFilesDir(), type), time == null ? "" : time);
        if (time != null && file.isFile()) {
            HostIncomeResponse cached = JsonUtils.fromJson(FilesKt.readText(file, Charsets.UTF_8), HostIncomeResponse.class);
            // JSON that parses to null is not emitted.
            if (cached != null) {
                emitter.onNext(cached);
            }
        }
        emitter.onComplete();
    }
}
