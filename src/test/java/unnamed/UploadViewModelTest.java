/*
 * Starts a backend stub, points the s3.dir system property at a temp folder that the test later
 * reads as the S3 store, and logs in as a new user. Each test then runs
 * UploadViewModel.buildUploadInfo with one banner photo and polls the view model's update-info
 * LiveData while idling the main looper. On success the stored object and the backend's
 * user/me/info banner are compared. With a missing file, the upload is expected to fail with no
 * banner posted.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.InfoEditHeaderBean;
import com.obnotro.pure.model.LoginInfo;
import com.obnotro.pure.model.LoginResponse;
import com.obnotro.pure.model.UploadInfo;
import com.obnotro.pure.stub.server.BackendStub;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A profile photo goes through the app's compressor and S3 upload, and its address is posted to the backend. */
@RunWith(RobolectricTestRunner.class)
public class UploadViewModelTest {
    /**
     * TemporaryFolder deletes the s3 folder and the photos after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private BackendStub backend;
    private File s3;

    @Before
    public void startServers() throws Exception {
        s3 = folder.newFolder("s3");
        // Set before any upload starts and cleared in stopServers, so later tests in the same JVM
        // do not inherit the folder.
        System.setProperty("s3.dir", s3.getPath());
        backend = BackendStub.start(0);
        ApiHost.setBaseUrl(backend.baseUrl());
        // Logs in through the raw ApiService with type 1 and a fixed upi; the uid and session go
        // into UserInfo, which the upload and myInfo() both use.
        LoginInfo info = new LoginInfo();
        info.type = 1;
        info.upi = "upload-test";
        LoginResponse login = NetworkClient.getApiService().login(info).blockingFirst().data;
        UserInfo.INSTANCE.setUid(login.uid);
        UserInfo.INSTANCE.setSession(login.session);
    }

    @After
    public void stopServers() {
        backend.stop();
        System.clearProperty("s3.dir");
    }

    @Test
    public void uploadsAProfilePhotoAndReportsIt() throws Exception {
        File photo = folder.newFile("photo.png");
        // Only four header bytes, not a full image.
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        InfoEditHeaderBean banner = new InfoEditHeaderBean();
        banner.imagePath = photo.getPath();
        InfoEditHeaderBean head = new InfoEditHeaderBean();
        head.imageUrl = "";
        UploadViewModel viewModel = new UploadViewModel();

        viewModel.buildUploadInfo(new UploadInfo(), Collections.singletonList(banner), head);
        // Up to 200 rounds of 50 ms, about 10 s; idling the main looper lets anything the view
        // model posts there run.
        for (int i = 0; i < 200 && !isSuccess(viewModel); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        assertTrue(isSuccess(viewModel));
        // Exactly one file under the bucket folder, named with the .png extension.
        File[] stored = new File(s3, TransferUtils.BUCKET).listFiles();
        assertEquals(1, stored.length);
        assertTrue(stored[0].getName().endsWith(".png"));
        // The address posted for the banner is the backend base URL, then the bucket, a slash and
        // the stored name, so it matches the stored object.
        assertEquals(backend.baseUrl() + TransferUtils.BUCKET + "/" + stored[0].getName(),
                myInfo().getAsJsonArray("banner").get(0).getAsString());
    }

    @Test
    public void aPhotoThatFailsToUploadIsNotReported() throws Exception {
        InfoEditHeaderBean banner = new InfoEditHeaderBean();
        banner.imagePath = new File(folder.getRoot(), "missing.png").getPath();
        InfoEditHeaderBean head = new InfoEditHeaderBean();
        head.imageUrl = "";
        UploadViewModel viewModel = new UploadViewModel();

        viewModel.buildUploadInfo(new UploadInfo(), Collections.singletonList(banner), head);
        // Waits until a value exists and is no longer loading, because a loading value can come
        // before the failure.
        for (int i = 0; i < 200 && (viewModel.getUpdateInfoLiveData().getValue() == null
                || viewModel.getUpdateInfoLiveData().getValue().isLoading()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        Resource2<ActionResponse> result = viewModel.getUpdateInfoLiveData().getValue();
        assertTrue(result.isFailed());
        // The view model reports 1303 for this upload, and the backend has no banner key, so
        // nothing was posted after the failure.
        assertEquals(1303, result.getErrorCode());
        assertFalse(myInfo().has("banner"));
    }

    /**
     * Reads the profile straight from the backend stub over HTTP with the current uid and session,
     * bypassing the app's client, and returns its data object.
     */
    private JsonObject myInfo() throws Exception {
        URL me = new URL(backend.baseUrl() + "user/me/info?uid=" + UserInfo.INSTANCE.getUid()
                + "&session=" + UserInfo.INSTANCE.getSession());
        return JsonParser.parseReader(new InputStreamReader(me.openStream())).getAsJsonObject().getAsJsonObject("data");
    }

    /**
     * Null before the view model has posted anything counts as not yet successful.
     */
    private static boolean isSuccess(UploadViewModel viewModel) {
        Resource2<ActionResponse> result = viewModel.getUpdateInfoLiveData().getValue();
        return result != null && result.isSuccess();
    }
}
