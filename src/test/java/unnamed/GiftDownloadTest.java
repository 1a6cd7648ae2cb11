/*
 * Robolectric tests for downloading gift asset bundles from a BackendStub. Setup starts the stub,
 * points ApiHost at it and serves a small zip as gift_1.zip. Each test logs in as "ann" and takes
 * the first gift of the first group from the gift config. It then downloads the bundle through
 * GiftDownloadService or ChatViewModel and checks the reported status or error code.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obnotro.pure.model.GiftSystemBean;
import com.obnotro.pure.mvvm.msg.chat.ChatViewModel;
import com.obnotro.pure.stub.server.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A gift's asset bundle is fetched from the gift list's url, checked against its md5 and unpacked. */
@RunWith(RobolectricTestRunner.class)
public class GiftDownloadTest {
    private BackendStub backend;

    @Before
    public void start() throws Exception {
        // The stub is started before ApiHost is set, so that its base url is known.
        backend = BackendStub.start(0);
        ApiHost.setBaseUrl(backend.baseUrl());
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // The try block closes the ZipOutputStream, which writes the archive's central directory
        // before toByteArray reads the bytes.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("rose.svga"));
            out.write(new byte[]{1, 2, 3, 4});
        }
        backend.putFile("gift_1.zip", zip.toByteArray());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aListedGiftIsDownloadedAndUnpacked() throws Exception {
        ApiRepositoryTest.logIn("ann");
        // The gift config maps groups to lists; the test uses the first gift of the first group.
        GiftSystemBean rose = ApiRepositoryTest.await(ApiRepository.INSTANCE.getGiftConfig()).values().get(0).list.get(0);

        // blockingFirst waits for the first state that the download emits.
        ItemState state = new GiftDownloadService().downloadGift(rose).blockingFirst();
        assertEquals(2, state.status);
        // The archive's rose.svga entry is unpacked under giftDirPath followed by the gift's rid.
        assertTrue(new File(GiftFileHelper.giftDirPath + rose.rid, "rose.svga").isFile());

        // A checksum of "0" cannot match the served bundle, so the second download reports status
        // 1212 instead of 2.
        rose.md5 = "0";
        assertEquals(1212, new GiftDownloadService().downloadGift(rose).blockingFirst().status);
    }

    @Test
    public void aGiftWhoseArchiveOnDiskNoLongerMatchesIsDownloadedAgain() throws Exception {
        ApiRepositoryTest.logIn("ann");
        GiftSystemBean rose = ApiRepositoryTest.await(ApiRepository.INSTANCE.getGiftConfig()).values().get(0).list.get(0);
        File archive = new File(GiftFileHelper.getGiftFilePath(rose.rid));
        // A one-byte file is written where the archive is kept, so a file exists on disk but does
        // not match the gift.
        archive.getParentFile().mkdirs();
        Files.write(archive.toPath(), new byte[]{1});

        // The ten-second timeout makes a stream that never emits fail the test instead of blocking
        // it.
        ItemState state = new GiftDownloadService().sendGiftBean(rose).timeout(10, TimeUnit.SECONDS).blockingFirst();
        assertEquals(2, state.status);
    }

    /** The chat's download of a gift whose bundle the server no longer has (404) ends as a failed download. */
    @Test
    public void aChatGiftDownloadThatTheServerRefusesIsReportedAsFailed() throws Exception {
        ApiRepositoryTest.logIn("ann");
        GiftSystemBean rose = ApiRepositoryTest.await(ApiRepository.INSTANCE.getGiftConfig()).values().get(0).list.get(0);
        // The url names a file that the stub does not serve, so the request ends with a 404.
        rose.url = backend.baseUrl() + "files/gone.zip";
        // The gift's directory is deleted so that no bundle left by another test is found.
        FileUtils.deleteDirectory(GiftPaths.giftDir(rose.rid));
        ChatViewModel chat = new ChatViewModel();
        chat.downloadGift(rose);
        // The loop polls at most 250 times, 20 ms apart (about 5 s). It idles the main looper each
        // time so that posted LiveData values are delivered.
        for (int i = 0; i < 250 && chat.getGiftDownloadLiveData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(1213, chat.getGiftDownloadLiveData().getValue().getErrorCode());
    }
}
