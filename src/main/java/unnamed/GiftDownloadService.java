/*
 * Downloads, verifies and unpacks gift archives, and wraps the gift config and send-gift API
 * calls. sendGiftBean is the entry point. It rejects a bean with no URL, reuses a cached archive
 * whose MD5 and extracted webp still check out, and otherwise calls downloadGift. downloadGift
 * clears the gift's folder, saves the body through saveGiftFile, checks the MD5 and unzips. It
 * then emits one ItemState carrying the rid, position and a status code. All files live under
 * GiftFileHelper.giftDirPath plus the rid.
 */
package unnamed;

import io.reactivex.Observable;

import android.text.TextUtils;

import com.obnotro.pure.http.exception.ApiException;
import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.model.SendGiftRequest;
import com.obnotro.pure.model.response.GiftSystemResponse;
import com.obnotro.pure.model.response.SendGiftResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class GiftDownloadService implements GiftService{

    public final Observable<ItemState> downloadGift(GiftSystemBean giftSystemBean) {
        // The folder delete runs on each subscription, before the body is read, so a retry starts
        // from an empty directory. saveGiftFile then recreates the folder.
        return NetworkClient.getApiService().download(giftSystemBean.url)
                .doOnSubscribe(disposable -> FileUtils.deleteDirectory(GiftFileHelper.giftDirPath + giftSystemBean.rid))
                // status: 2 ready, 1211 unzip failed, 1212 md5 mismatch, 1213 file not saved
                .flatMap(responseBody -> {
                    ItemState state = new ItemState();
                    state.rid = giftSystemBean.rid;
                    state.pos = giftSystemBean.position;
                    // An IOException while saving is thrown out of the lambda, so the stream ends
                    // with an error instead of emitting a status.
                    File giftfile = saveGiftFile(responseBody, giftSystemBean);
                    if (giftfile != null) {
                        // Example: a file that hashes to the bean's md5 and unzips into
                        // giftDirPath + rid + separator gives status 2. The same file with a
                        // different hash gives 1212 and is never unzipped.
                        if (TextUtils.equals(HashUtils.md5File(giftfile.getAbsolutePath()), giftSystemBean.md5)) {
                            if (FileUtils2.unzip(giftfile, GiftFileHelper.giftDirPath + giftSystemBean.rid + File.separator)) {
                                state.status = 2;
                            } else {
                                state.status = 1211;
                            }
                        } else {
                            state.status = 1212;
                        }
                    } else {
                        state.status = 1213;
                    }
                    return Observable.just(state);
                });
    }

    /**
     * Streams the body into giftDirPath/rid/rid.gift in 8 KB chunks, creating the folder and the
     * file first. Both streams are closed in finally even when a read or write throws, and the
     * exception is then passed on.
     */
    public static File saveGiftFile(ResponseBody body, GiftSystemBean giftSystemBean) throws IOException {
        File result = null;
        InputStream is = null;
        FileOutputStream os = null;
        FileUtils.createOrExistsDir(new File(GiftFileHelper.giftDirPath + giftSystemBean.rid + File.separator));
        File giftfile = new File(GiftFileHelper.giftDirPath + giftSystemBean.rid + File.separator, giftSystemBean.rid + ".gift");
        FileUtils.createFile(giftfile);
        try {
            byte[] data = new byte[1024 * 8];// 8kb
            is = body.byteStream();
            os = new FileOutputStream(giftfile);
            int len;
            while ((len = is.read(data)) != -1) {
                os.write(data, 0, len);
            }
            os.flush();
            result = giftfile;
        } finally {
            FileUtils.closeQuietly(is);
            FileUtils.closeQuietly(os);
        }
        return result;
    }

    @Override
    public Observable<GiftSystemResponse> getGiftConfig() {
        // Both API wrappers apply the shared result handling first and the io-to-main scheduling
        // last.
        return NetworkClient.getApiService().getGiftProfile()
                .compose(ResultTransformer.handleResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }

    @Override
    public Observable<SendGiftResponse> sendGift(SendGiftRequest sendGiftRequest) {
        return NetworkClient.getApiService().sendGif(sendGiftRequest)
                .compose(ResultTransformer.handleResult())
                .compose(RxSchedulers.ioToMainTransformer());
    }

    @Override
    public Observable<ItemState> sendGiftBean(GiftSystemBean bean) {
        // A null bean or an empty url logs an analytics event and fails at once with ApiException
        // code 1214, without touching the disk.
        if (bean == null || TextUtils.isEmpty(bean.url)) {
            Analytics.getInstance().trackEvent("room_gift_zip_null_");
            return Observable.error(new ApiException(1214));
        }
        String giftfilepath = GiftFileHelper.getGiftFilePath(bean.rid);
        String giftWebpPath = GiftFileHelper.getGiftWebpPath(bean.rid);
        // With no archive on disk, a full download runs. Otherwise the cached gift is ready only
        // if its hash still matches and the extracted webp exists; if not, it is downloaded again.
        if (!FileUtils2.isExistingFile(giftfilepath)) {
            return downloadGift(bean);
        } else {
            // defer moves the MD5 and webp check to subscription time, so the files are read when
            // the stream runs rather than when this method is called.
            return Observable.defer(() -> {
                if (TextUtils.equals(HashUtils.md5File(giftfilepath), bean.md5) && FileUtils2.isExistingFile(giftWebpPath)) {
                    ItemState state = new ItemState();
                    state.status = 2;
                    state.pos = bean.position;
                    state.rid = bean.rid;
                    return Observable.just(state);
                }
                return downloadGift(bean);
            });
        }
    }

}
