/*
 * Drives PhotoActivity against StartFlow's backend. setUp signs up an owner, uploads two banner
 * photos with position 1 marked private, then signs up and signs in a second user, so the app's
 * session belongs to the viewer by the time open() starts the screen. open() builds the intent
 * extras a profile screen passes and waits until the banner has loaded. Each test then taps unlock
 * and checks either that the store opens or that the photo unlocks and the backend's coin count
 * drops.
 */
package com.obnotro.pure.mvvm.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.obnotro.pure.R;
import com.obnotro.pure.StartFlow;
import com.obnotro.pure.TestAccounts;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.UploadInfo;
import com.obnotro.pure.mvvm.store.StoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ApiRepository;

/** A private photo of another user: locked until paid; unpaid the store opens, with coins it unlocks and shows. */
@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {
    StartFlow flow;
    TestAccounts me;
    /**
     * Id of the private photo, made of the owner's uid, a dash and the private position.
     */
    String photoId;

    @Before
    public void setUp() throws Exception {
        flow = new StartFlow();
        // The owner's second photo is private (its position is in the profile's index list).
        TestAccounts owner = TestAccounts.signUp(flow.backend, "Owner").signIn("Owner");
        UploadInfo photos = new UploadInfo();
        photos.banner = Arrays.asList("http://photos.invalid/a.jpg", "http://photos.invalid/b.jpg");
        // Index 1 counts from zero into banner, so b.jpg is the private photo that the tests open.
        photos.index = Collections.singletonList(1);
        AtomicBoolean saved = new AtomicBoolean();
        // The upload runs while the owner is signed in; the flag is set only when the upload
        // emits, so the next assertion fails if nothing arrives within 10 seconds.
        ApiRepository.INSTANCE.uploadRecordInfo(photos).subscribe(done -> saved.set(true));
        assertTrue(StartFlow.awaitTrue(saved::get, 10_000));
        // Matches the private index: an owner uid of 42 gives "42-1".
        photoId = owner.uid + "-1";
        // Signing in as Me last makes the viewer, not the owner, the app's current user for both
        // tests.
        me = TestAccounts.signUp(flow.backend, "Me").signIn("Me");
    }

    @After
    public void stop() {
        flow.stop();
    }

    PhotoActivity open() throws Exception {
        // As a profile screen's PhotoActivity.Companion.start puts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class).putExtra("id", photoId).putExtra("URL", "");
        PhotoActivity photo = (PhotoActivity) StartFlow.open(intent);
        // banner is filled only once the screen's load has finished, so waiting on it keeps the
        // taps away from a half-built screen.
        assertTrue(StartFlow.awaitTrue(() -> photo.banner != null, 10_000));
        // A tap counts once the screen has shown for half a second (the safe-click interval).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return photo;
    }

    @Test
    public void unpaidPrivatePhotoStaysLockedAndOpensTheStore() throws Exception {
        PhotoActivity photo = open();
        // While the photo is unpaid, the pay layout is shown over it.
        assertEquals(View.VISIBLE, photo.mPayLayout.getVisibility());
        photo.findViewById(R.id.btn_unlock).performClick();
        // awaitStarted waits up to 5 seconds for the next started activity; with no coins, the
        // unlock tap leads to the store.
        Intent next = StartFlow.awaitStarted(5_000);
        assertEquals(StoreActivity.class.getName(), next.getComponent().getClassName());
        // The lock is still shown after the store opens, so nothing was granted.
        assertEquals(View.VISIBLE, photo.mPayLayout.getVisibility());
    }

    @Test
    public void privatePhotoPaidWithCoinsIsUnlockedAndShown() throws Exception {
        // Credits 300 coins on the backend; the app's UserInfo only learns of them through the
        // fetchMyInfo call on the next line.
        me.buyCoins(flow.backend, "gold_300");
        ApiRepository.INSTANCE.fetchMyInfo().subscribe();
        // Waits up to 10 seconds for the fetched info to raise the app's balance to 300 before the
        // screen opens.
        assertTrue(StartFlow.awaitTrue(() -> UserInfo.INSTANCE.getGold() == 300, 10_000));
        PhotoActivity photo = open();
        photo.findViewById(R.id.btn_unlock).performClick();
        // Once the photo is unlocked, the pay layout goes from visible to GONE.
        assertTrue(StartFlow.awaitTrue(() -> photo.mPayLayout.getVisibility() == View.GONE, 10_000));
        // The unlock costs 10 coins on the backend: 300 minus 10 leaves 290.
        assertEquals(290, me.gold(flow.backend));
    }
}
