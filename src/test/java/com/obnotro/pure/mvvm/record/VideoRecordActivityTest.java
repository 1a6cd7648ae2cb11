/*
 * Runs VideoRecordActivity against a BackendStub started for each test, with a temporary folder
 * that the s3.dir property makes the S3 store. setUp clears DialogManager, starts the backend,
 * points ApiHost at it and logs in through the app's own ApiService, so UserInfo holds a uid and
 * session that this backend issued. The tests record and upload a video, follow the daily reward
 * task into the recorder until the backend marks the task done, and check that only .mp4 files are
 * uploaded. await drives the main looper between polls, because network answers and camera work
 * arrive on other threads.
 */
package com.obnotro.pure.mvvm.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.obnotro.pure.R;
import com.obnotro.pure.StartFlow;
import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.LoginInfo;
import com.obnotro.pure.model.LoginResponse;
import com.obnotro.pure.stub.server.BackendStub;

import java.io.File;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import unnamed.ApiHost;
import unnamed.DialogManager;
import unnamed.NetworkClient;
import unnamed.PermissionList;
import unnamed.VideoRecordListener;

/** The record screen: count down, record, stop, and upload the video to the S3 and backend stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordActivityTest {
    /**
     * JUnit creates this folder for each test and deletes it afterwards; uploaded files land in
     * its media subfolder.
     */
    @Rule
    public TemporaryFolder s3 = new TemporaryFolder();
    private BackendStub backend;

    @Before
    public void startServers() throws Exception {
        // Points the S3 store at this test's folder; stopServers clears the property so it does
        // not reach later tests.
        System.setProperty("s3.dir", s3.getRoot().getPath());
        // An earlier test's upload dialog would keep its tag taken in the process-wide DialogManager.
        DialogManager.getInstance().onDestroy();
        // The stub's base URL is read back after it starts, so the port it listens on need not be
        // fixed.
        backend = BackendStub.start(0);
        ApiHost.setBaseUrl(backend.baseUrl());
        LoginInfo info = new LoginInfo();
        info.type = 1;
        info.upi = "record-test";
        // A type 1 login through the app's own client; blockingFirst waits for the answer, whose
        // uid and session are then used by every later call.
        LoginResponse login = NetworkClient.getApiService().login(info).blockingFirst().data;
        UserInfo.INSTANCE.setUid(login.uid);
        UserInfo.INSTANCE.setSession(login.session);
    }

    @After
    public void stopServers() {
        backend.stop();
        System.clearProperty("s3.dir");
    }

    /**
     * Polls up to 600 times with 50 ms sleeps, about 30 seconds in all, idling the main looper
     * before each check so posted callbacks run; on timeout it returns false instead of throwing.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * Finds the upload dialog by its fragment tag; the result is null until the fragment is added,
     * and getDialog is also null before the fragment has created its dialog.
     */
    private static Dialog uploadDialog(VideoRecordActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("on_upload_record_video");
        return shown == null ? null : ((DialogFragment) shown).getDialog();
    }

    @Test
    public void recordsAVideoAndUploadsIt() throws Exception {
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        View countDown = activity.findViewById(R.id.countDownView);

        // The record button first shows the countdown view.
        activity.findViewById(R.id.fu_base_record).performClick();
        assertEquals(View.VISIBLE, countDown.getVisibility());
        // Moving the main looper's clock on by 4 seconds runs the countdown through, after which
        // recording has begun and the countdown is hidden.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertTrue(activity.isRecording());
        assertEquals(View.GONE, countDown.getVisibility());

        // The camera starts on its GL thread; seconds pass there before the time is up.
        CountDownLatch started = new CountDownLatch(1);
        // The latch counts down on the GL thread, so its release shows that the thread is running
        // its queued work; the wait is capped at 10 seconds.
        VideoRecordActivity.getGlCameraView(activity).queueEvent(started::countDown);
        assertTrue(started.await(10, TimeUnit.SECONDS));
        // What the record button does when its time is up.
        new VideoRecordListener(activity).onFinish();
        // Stopping takes effect at once, so isRecording is false right away, but the file appears
        // later, hence the await.
        assertFalse(activity.isRecording());
        assertTrue(await(() -> VideoRecordActivity.getVideoFile(activity) != null));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_upload).getVisibility());
        // The recorded video plays in the preview.
        Uri recorded = Uri.parse("file://" + VideoRecordActivity.getVideoFile(activity).getAbsolutePath());
        // Registers the recording with ShadowMediaPlayer as a 5000 ms clip with no prepare delay;
        // the shadow rejects data sources it has no media info for, so the preview could not play
        // without this.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, recorded), new ShadowMediaPlayer.MediaInfo(5_000, 0));
        // Three seconds of main looper time let the preview start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(await(() -> VideoRecordActivity.getVideoPlayer(activity).getVisibility() == View.VISIBLE));

        activity.findViewById(R.id.ll_upload).performClick();
        assertTrue(await(() -> uploadDialog(activity) != null));
        Dialog dialog = uploadDialog(activity);
        // The title must be the success string, so an upload that failed shows up here.
        assertEquals(activity.getString(R.string.upload_video_success_title),
                ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Exactly one stored file ending in .mp4 in the media folder shows that the video itself
        // reached the store.
        File[] stored = new File(s3.getRoot(), "media").listFiles();
        assertEquals(1, stored.length);
        assertTrue(stored[0].getName().endsWith(".mp4"));
    }

    @Test
    public void theDailyRecordTaskOpensTheRecorderAndItsUploadDoesTheTask() throws Exception {
        // Granted up front, so no permission request stops the way from the daily task to the
        // recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionList.RECORD_PERMISSIONS);
        DailyRewardActivity daily = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
        // Waits until the daily list holds the record task, which is the one with type 6.
        assertTrue(await(() -> recordTask(daily.getAdapter().getData()) >= 0));
        int row = recordTask(daily.getAdapter().getData());
        // Exact 1080 by 1920 specs give the list a real size so the task's row gets bound; one
        // second of looper time then lets the layout settle.
        daily.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        daily.mRecyclerView.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Taps the row's start button, which the next lines expect to start VideoRecordActivity.
        daily.mRecyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.start).performClick();
        Intent next = StartFlow.awaitStarted(5_000);
        assertEquals(VideoRecordActivity.class.getName(), next.getComponent().getClassName());

        // Built from the started intent, so the recorder gets the extras that the daily task gave
        // it.
        VideoRecordActivity recorder = Robolectric.buildActivity(VideoRecordActivity.class, next).setup().get();
        // An empty file named .mp4 in the S3 folder stands in for a recording, and its extension
        // passes the upload's check.
        VideoRecordActivity.setVideoFile(recorder, s3.newFile("daily.mp4"));
        recorder.findViewById(R.id.ll_upload).performClick();
        // Polls the backend's daily list through the blocking API until the record task's process
        // reaches 1, which shows that the upload completed the task.
        assertTrue(await(() -> {
            List<DailyRewardResponse> tasks = NetworkClient.getApiService().getDailyReward().blockingFirst().data.getList();
            return tasks.get(recordTask(tasks)).getProcess() == 1;
        }));
    }

    /** The position of the daily task whose action opens the recorder (type 6), or -1. */
    private static int recordTask(List<DailyRewardResponse> tasks) {
        for (int i = 0; i < tasks.size(); i++) if (tasks.get(i).getType() == 6) return i;
        return -1;
    }

    @Test
    public void onlyMp4VideosAreUploaded() throws Exception {
        VideoRecordActivity activity = Robolectric.buildActivity(VideoRecordActivity.class).setup().get();
        // A .mov file where the recording would be, which the upload must refuse.
        VideoRecordActivity.setVideoFile(activity, s3.newFile("clip.mov"));

        activity.findViewById(R.id.ll_upload).performClick();
        // One idle of the main looper runs the posted toast.
        ShadowLooper.idleMainLooper();

        assertEquals(activity.getString(R.string.toast_only_support_mp4), ShadowToast.getTextOfLatestToast());
        // listFiles returns null because the media folder was never created, so nothing reached
        // the store.
        assertNull(new File(s3.getRoot(), "media").listFiles());
    }
}
