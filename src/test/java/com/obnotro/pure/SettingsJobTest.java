/*
 * Runs the profile, settings, language, feedback, about and web-view screens under Robolectric
 * against the backend of a per-test Jobs instance. Each test signs a user in through Jobs, builds
 * the activity, and drives it with clicks, typed text and forced layouts. It then waits with
 * Jobs.awaitTrue for the asynchronous result and checks it twice: on screen, and in the server's
 * copy of the profile read with jobs.read. Activities that a click starts are caught with
 * Jobs.awaitStarted and, where the test goes on inside them, built from that same Intent. The
 * avatar tests point the photo album and the upload store at temporary folders through system
 * properties, which the teardown clears.
 */
package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.model.CountryBean;
import com.obnotro.pure.mvvm.activity.AboutActivity;
import com.obnotro.pure.mvvm.activity.ChooseCountryActivity;
import com.obnotro.pure.mvvm.activity.WebViewActivity;
import com.obnotro.pure.mvvm.feedback.FeedbackActivity;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;
import com.obnotro.pure.mvvm.login.LoginActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.mvvm.premium.PremiumMemberActivity;
import com.obnotro.pure.mvvm.me.MeFragment;
import com.obnotro.pure.mvvm.settings.SettingsActivity;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseActivity;
import com.obnotro.pure.mvvm.settings.language.LanguageChooseDialog;
import com.obnotro.pure.mvvm.store.StoreActivity;
import com.obnotro.pure.mvvm.wallet.WalletActivity;
import com.obnotro.pure.mvvm.splash.SplashActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Issue 26: the profile editor saves a new name, birthday and avatar, which the server and a reopened editor give back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    /**
     * Gives each test a fresh folder for the album picture and the upload directory; JUnit deletes
     * it when the test ends.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Created in startServers and stopped in stopServers, so each test has its own instance and
     * its own backend.
     */
    private Jobs jobs;

    @Before
    public void startServers() throws Exception {
        jobs = new Jobs();
    }

    @After
    public void stopServers() {
        jobs.stop();
        // These properties are JVM-wide. Without clearing them, a later test that doesn't set them
        // would inherit folders that TemporaryFolder has already deleted.
        System.clearProperty("easyphotos.dir");
        System.clearProperty("s3.dir");
    }

    @Test
    public void meTabShowsTheServersProfileAndOpensSettingsWalletAndStore() throws Exception {
        jobs.signIn("Bob");
        // The local name is overwritten after sign-in with a value the server never had. "Bob" can
        // therefore only appear if the Me tab reloads the profile from the server.
        UserInfo.INSTANCE.setName("Stale");
        MainActivity main = Jobs.mainOnTab(MeFragment.class);
        TextView name = main.findViewById(R.id.user_name);
        assertTrue(Jobs.awaitTrue(() -> "Bob".contentEquals(name.getText()), 10_000));
        // Drains the activities started while the main screen came up, polling with a 200 ms wait
        // until none is returned. Each awaitStarted below then sees only the start caused by its
        // own click.
        while (Jobs.awaitStarted(200) != null) {
        }
        // Three entries are checked in turn: the title opens settings, the daily coins button
        // opens the wallet, and the lucky spin text opens the store.
        Jobs.click(main.findViewById(R.id.title_layout));
        assertEquals(SettingsActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
        Jobs.click(main.findViewById(R.id.btn_daily_coins));
        assertEquals(WalletActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
        Jobs.click(main.findViewById(R.id.text_vip_lucky_spin));
        assertEquals(StoreActivity.class.getName(), Jobs.awaitStarted(5_000).getComponent().getClassName());
    }

    @Test
    public void editedNameIsSavedAndReadBackAndTheGenderKept() throws Exception {
        jobs.signIn("Bob");
        // The server made Bob a host; the editor has no gender choice and must not reset it.
        jobs.call("POST", "user/info/update", UserInfo.INSTANCE.getSession(), "{\"gender\":2}");
        UserInfoEditActivity editor = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        EditText name = editor.findViewById(R.id.et_info_edit_name);
        // The editor loads the profile asynchronously. Waiting for "Bob" first keeps that load
        // from overwriting the name typed next.
        assertTrue(Jobs.awaitTrue(() -> "Bob".contentEquals(name.getText()), 10_000));

        name.setText("Robert");
        Jobs.click(editor.findViewById(R.id.btn_info_edit_save));
        // The editor finishing is the point at which the update is expected to have reached the
        // server, so the server is read only after it.
        assertTrue(Jobs.awaitTrue(editor::isFinishing, 10_000));
        assertEquals("Robert", jobs.read("user/me/info").get("name").getAsString());
        // The gender 2 set by the direct call before the editor opened must survive a save that
        // never showed it.
        assertEquals(2, jobs.read("user/me/info").get("gender").getAsInt());

        // A new editor instance must show "Robert". This proves the saved name is loaded again
        // rather than kept in the first editor's views.
        UserInfoEditActivity reopened = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        EditText shown = reopened.findViewById(R.id.et_info_edit_name);
        assertTrue(Jobs.awaitTrue(() -> "Robert".contentEquals(shown.getText()), 10_000));
    }

    @Test
    public void birthdayPickedAndAvatarUploadedAreSaved() throws Exception {
        File pictures = folder.newFolder("pictures");
        File s3 = folder.newFolder("s3");
        // Writes a 4x4 JPEG as the single picture in the folder that easyphotos.dir points the
        // album at. s3.dir receives the uploads so the stored files can be counted.
        try (OutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("easyphotos.dir", pictures.getPath());
        System.setProperty("s3.dir", s3.getPath());
        jobs.signIn("Bob");
        UserInfoEditActivity editor = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        EditText name = editor.findViewById(R.id.et_info_edit_name);
        assertTrue(Jobs.awaitTrue(() -> "Bob".contentEquals(name.getText()), 10_000));

        Jobs.click(editor.findViewById(R.id.text_info_edit_birthday));
        // A one-element array lets the lambda hand back the fragment it found. The wait needs both
        // the "birthday" fragment and its view, because the OK button is looked up in that view.
        DatePickerDialog[] picker = new DatePickerDialog[1];
        assertTrue(Jobs.awaitTrue(() -> (picker[0] = (DatePickerDialog) editor.getSupportFragmentManager().findFragmentByTag("birthday")) != null
                && picker[0].getView() != null, 5_000));
        // Months count from zero here: (1990, 0, 7) is 7 January 1990, which the server must store
        // as "1990-01-07".
        picker[0].onDayOfMonthSelected(1990, 0, 7);
        Jobs.click(picker[0].getView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok));

        Jobs.click(editor.findViewById(R.id.img_info_edit_avatar));
        // The album is built from the Intent the avatar click started, so it receives the same
        // extras the editor sent.
        Intent pick = Jobs.awaitStarted(5_000);
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, pick).setup().get();
        // The content root's first child is the photo grid and its second the button that confirms
        // the choice. Grid item 0 is the picture written above.
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(0)).performItemClick(null, 0, 0);
        root.getChildAt(1).performClick();

        Jobs.click(editor.findViewById(R.id.btn_info_edit_save));
        assertTrue(Jobs.awaitTrue(editor::isFinishing, 10_000));
        // Exactly one file under s3/media shows the avatar was uploaded once. The backend's base
        // URL plus "media/" plus that file's name must be what the profile's head holds.
        File[] stored = new File(s3, "media").listFiles();
        assertEquals(1, stored.length);
        JsonObject saved = jobs.read("user/me/info");
        assertEquals("1990-01-07", saved.get("birthday").getAsString());
        assertEquals(jobs.backend.baseUrl() + "media/" + stored[0].getName(), saved.get("head").getAsString());
    }

    @Test
    public void aPhotoAddedToTheWallAndMadeTheAvatarStaysOnTheWall() throws Exception {
        File pictures = folder.newFolder("pictures");
        try (OutputStream out = new FileOutputStream(new File(pictures, "me.jpg"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("easyphotos.dir", pictures.getPath());
        System.setProperty("s3.dir", folder.newFolder("s3").getPath());
        jobs.signIn("Bob");
        UserInfoEditActivity editor = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        EditText name = editor.findViewById(R.id.et_info_edit_name);
        assertTrue(Jobs.awaitTrue(() -> "Bob".contentEquals(name.getText()), 10_000));
        RecyclerView wall = editor.findViewById(R.id.recycler_info_edit_photos);
        // A RecyclerView creates view holders only once it is measured and laid out. An exact
        // 1080x1920 gives it room, so position 0 has a holder to click.
        wall.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        wall.layout(0, 0, 1080, 1920);
        Jobs.click(wall.findViewHolderForAdapterPosition(0).itemView.findViewById(2131296810));
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, Jobs.awaitStarted(5_000)).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) root.getChildAt(0)).performItemClick(null, 0, 0);
        root.getChildAt(1).performClick();
        // Lays the wall out again so that the photo just added is bound before its holder at
        // position 0 is looked up.
        wall.layout(0, 0, 1080, 1920);
        // The photo's options: the first makes it the avatar.
        Jobs.click(wall.findViewHolderForAdapterPosition(0).itemView.findViewById(2131296810));
        View[] makeAvatar = new View[1];
        // Polls until the latest dialog exists and contains the option view; the array carries the
        // view out of the lambda.
        assertTrue(Jobs.awaitTrue(() -> ShadowDialog.getLatestDialog() != null
                && (makeAvatar[0] = ShadowDialog.getLatestDialog().findViewById(2131296709)) != null, 5_000));
        Jobs.click(makeAvatar[0]);

        Jobs.click(editor.findViewById(R.id.btn_info_edit_save));
        assertTrue(Jobs.awaitTrue(editor::isFinishing, 10_000));
        JsonObject saved = jobs.read("user/me/info");
        // The wall must still hold exactly one photo, and it must be the same URL as the head:
        // making a wall photo the avatar keeps it on the wall.
        assertEquals(1, saved.getAsJsonArray("banner").size());
        assertEquals(saved.get("head").getAsString(), saved.getAsJsonArray("banner").get(0).getAsString());
    }

    @Test
    public void logoutClearsTheCacheEndsTheSessionAndOpensLogin() throws Exception {
        jobs.signIn("Bob");
        // Kept before logout so the server can afterwards be asked with the old session.
        String session = UserInfo.INSTANCE.getSession();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Jobs.click(settings.findViewById(2131296973));
        Intent next = Jobs.awaitStarted(10_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(UserInfo.INSTANCE.getSession().isEmpty());
        // Logout must end the session on both sides. The local session is emptied, and a read with
        // the old session returns a body whose code is 401.
        assertEquals(401, jobs.readAs(session, "user/me/info").get("code").getAsInt());
    }

    @Test
    public void acceptCallsSwitchedOffIsSentAndStaysOff() throws Exception {
        jobs.signIn("Bob");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Confirms that the first row is the new-call setting, so the checkbox clicked below is
        // the right one.
        assertEquals(settings.getString(R.string.new_call), settings.adapter.getData().get(0).title);
        settings.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        settings.mRecyclerView.layout(0, 0, 1080, 1920);
        Jobs.click(settings.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_appsettings_item));
        // awaitAnswer polls the server until random_call is present and 0. A freshly built
        // settings screen must then show that row unchecked, read back rather than carried over.
        assertTrue(jobs.awaitAnswer(UserInfo.INSTANCE.getSession(), "user/me/info", info -> info.has("random_call") && info.get("random_call").getAsInt() == 0));
        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(reopened.adapter.getData().get(0).isCheck);
    }

    @Test
    public void profileEditorTakesTheCountryChosen() throws Exception {
        jobs.signIn("Bob");
        UserInfoEditActivity editor = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        // The profile's own country fills the field when it loads: it is chosen once the profile shows.
        EditText name = editor.findViewById(R.id.et_info_edit_name);
        assertTrue(Jobs.awaitTrue(() -> "Bob".contentEquals(name.getText()), 10_000));
        TextView country = editor.findViewById(R.id.text_info_edit_country);
        Jobs.click(country);
        // The chooser is started for a result, which Robolectric only records. The test builds the
        // chooser from that Intent and later hands its result code and Intent back to the editor
        // with receiveResult.
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        ChooseCountryActivity chooser = Robolectric.buildActivity(ChooseCountryActivity.class, pick).setup().get();
        RecyclerView list = chooser.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first country's name is read before the click. Clicking row 0 must finish the
        // chooser, and its result must put that name in the field.
        String chosen = ((CountryBean) ChooseCountryActivity.getCountries(chooser).get(0)).getCountryName();
        Jobs.click(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(chooser.isFinishing());
        shadowOf(editor).receiveResult(pick, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        assertEquals(chosen, country.getText().toString());
    }

    @Test
    public void languagePageSavesTheLanguagePicked() throws Exception {
        jobs.signIn("Bob");
        // Opens the language page with view type 1 and "en" as the current language code.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LanguageChooseActivity.class)
                .putExtra("language_view_type", 1).putExtra("current_language_code", "en");
        LanguageChooseActivity chooser = Robolectric.buildActivity(LanguageChooseActivity.class, open).setup().get();
        // The list fills asynchronously. More than one entry is needed so that there is a row at
        // index 1 to pick.
        assertTrue(Jobs.awaitTrue(() -> chooser.adapter.getData().size() > 1, 10_000));
        RecyclerView list = chooser.findViewById(2131297227);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String chosen = chooser.adapter.getData().get(1).languageCode;
        Jobs.click(list.findViewHolderForAdapterPosition(1).itemView);
        // The pick must reach both the local language code in UserInfo and the server's
        // translate_id.
        assertTrue(Jobs.awaitTrue(() -> chosen.equals(UserInfo.INSTANCE.getLanguageCode()), 10_000));
        assertEquals(chosen, jobs.read("user/me/info").get("translate_id").getAsString());
    }

    @Test
    public void languageDialogSavesTheLanguagePickedAndCloses() throws Exception {
        jobs.signIn("Bob");
        LanguageChooseDialog dialog = Robolectric.buildActivity(LanguageChooseDialog.class).setup().get();
        assertTrue(Jobs.awaitTrue(() -> dialog.adapter.getData().size() > 1, 10_000));
        RecyclerView list = dialog.findViewById(2131297227);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String chosen = dialog.adapter.getData().get(1).languageCode;
        Jobs.click(list.findViewHolderForAdapterPosition(1).itemView);
        list.layout(0, 0, 1080, 1920);
        assertTrue(Jobs.awaitTrue(() -> chosen.equals(UserInfo.INSTANCE.getLanguageCode()), 10_000));
        // Unlike the page, the dialog activity must also finish once the language is saved.
        assertTrue(dialog.isFinishing());
        assertEquals(chosen, jobs.read("user/me/info").get("translate_id").getAsString());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        jobs.signIn("Bob");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(2131296644);
        EditText contact = feedback.findViewById(2131296643);
        contact.setText("bob@example.org");
        // Content of only spaces counts as empty. The send click must show the refusal toast from
        // the string resource and leave the page open.
        content.setText("   ");
        Jobs.click(feedback.findViewById(2131296419));
        assertEquals(feedback.getString(2131820754), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        content.setText("The call dropped");
        Jobs.click(feedback.findViewById(2131296419));
        // With real text, the same click finishes the page and shows a different toast.
        assertTrue(Jobs.awaitTrue(feedback::isFinishing, 10_000));
        assertEquals(feedback.getString(2131820831), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = about.findViewById(R.id.txt_about_versionname);
        assertEquals(about.getString(R.string.app_name) + " V2.3.5", version.getText().toString());
    }

    @Test
    public void aboutOpensThePrivacyPageInTheWebView() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Jobs.click(about.findViewById(R.id.relative_about_privacy));
        Intent page = Jobs.awaitStarted(5_000);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView webView = web.findViewById(R.id.wv_web);
        assertEquals("https://policy.app-site.example/policy.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aPageLinkThatOnlyMentionsTheAppDomainStaysInTheWebView() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "https://policy.app-site.example/policy.html");
        WebView webView = Robolectric.buildActivity(WebViewActivity.class, page).setup().get().findViewById(R.id.wv_web);
        String link = "https://policy.app-site.example/vip.html?from=app.example";
        // The link's host is the policy page's own; the app's domain appears only in its query. It
        // must load in the web view and start no activity.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A link on the app's domain itself must instead open the premium page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://app.example/vip");
        assertEquals(PremiumMemberActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuardedEntryWithNoUserLeadsToTheStart() throws Exception {
        // With the session empty, no user is signed in.
        UserInfo.INSTANCE.setSession("");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // toStore is a guarded entry. Without a user it shows a MaterialDialog, and that dialog's
        // positive button must lead to the splash screen.
        LoginManager.getInstance().toStore(about);
        assertTrue(Jobs.awaitTrue(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 5_000));
        Jobs.click(DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE));
        Intent next = Jobs.awaitStarted(5_000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
