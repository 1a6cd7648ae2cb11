package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.obnotro.pure.aop.login.LoginManager;
import com.obnotro.pure.core.UserInfo;
import com.obnotro.pure.mvvm.activity.AboutActivity;
import com.obnotro.pure.mvvm.feedback.FeedbackActivity;
import com.obnotro.pure.mvvm.info.UserInfoEditActivity;
import com.obnotro.pure.mvvm.splash.SplashActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Issue 26: the profile editor saves a new name, which the server and a reopened editor give back. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {
    private StartFlow flow;

    @Before
    public void startServers() throws Exception {
        flow = new StartFlow();
    }

    @After
    public void stopServers() {
        flow.stop();
    }

    @Test
    public void editedNameIsSavedAndReadBack() throws Exception {
        JobUsers.signIn(flow.backend, "Bob");
        UserInfoEditActivity editor = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        EditText name = editor.findViewById(R.id.et_info_edit_name);
        assertTrue(StartFlow.awaitTrue(() -> "Bob".contentEquals(name.getText()), 10_000));

        name.setText("Robert");
        editor.findViewById(R.id.btn_info_edit_save).performClick();
        assertTrue(StartFlow.awaitTrue(editor::isFinishing, 10_000));
        assertEquals("Robert", JobUsers.read(flow.backend, "user/me/info").get("name").getAsString());

        UserInfoEditActivity reopened = Robolectric.buildActivity(UserInfoEditActivity.class).setup().get();
        EditText shown = reopened.findViewById(R.id.et_info_edit_name);
        assertTrue(StartFlow.awaitTrue(() -> "Robert".contentEquals(shown.getText()), 10_000));
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneIsRefused() throws Exception {
        JobUsers.signIn(flow.backend, "Bob");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(2131296644);
        EditText contact = feedback.findViewById(2131296643);
        contact.setText("bob@example.org");
        content.setText("   ");
        feedback.findViewById(2131296419).performClick();
        assertEquals(feedback.getString(2131820754), ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        content.setText("The call dropped");
        feedback.findViewById(2131296419).performClick();
        assertTrue(StartFlow.awaitTrue(feedback::isFinishing, 10_000));
        assertEquals(feedback.getString(2131820831), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView version = about.findViewById(R.id.txt_about_versionname);
        assertEquals(about.getString(R.string.app_name) + " V2.3.5", version.getText().toString());
    }

    @Test
    public void aGuardedEntryWithNoUserLeadsToTheStart() throws Exception {
        UserInfo.INSTANCE.setSession("");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        LoginManager.getInstance().toStore(about);
        assertTrue(StartFlow.awaitTrue(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog, 5_000));
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        Intent next = StartFlow.awaitStarted(5_000);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }
}
