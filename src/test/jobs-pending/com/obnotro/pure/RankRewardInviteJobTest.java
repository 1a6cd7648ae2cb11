package com.obnotro.pure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obnotro.pure.model.response.DailyRewardResponse;
import com.obnotro.pure.model.response.RankResponse;
import com.obnotro.pure.mvvm.daily.DailyRewardActivity;
import com.obnotro.pure.mvvm.invite.InviteCodeActivity;
import com.obnotro.pure.mvvm.main.MainActivity;
import com.obnotro.pure.ui.adapter.RankingAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Issue 27: the Rank tab lists the board, a finished daily task's reward is received, an invite code is bound. */
@RunWith(RobolectricTestRunner.class)
public class RankRewardInviteJobTest {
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
    public void rankTabListsTheBoard() throws Exception {
        JobUsers.create(flow.backend, "Alice");
        JobUsers.create(flow.backend, "Carol");
        JobUsers.signIn(flow.backend, "Bob");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("position", 1);
        Activity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> {
            List<String> names = namesRanked(main.getWindow().getDecorView());
            return names.contains("Alice") && names.contains("Carol");
        }, 10_000));
    }

    @Test
    public void finishedDailyTaskRewardIsReceived() throws Exception {
        JobUsers.signIn(flow.backend, "Bob");
        DailyRewardActivity daily = Robolectric.buildActivity(DailyRewardActivity.class).setup().get();
        assertTrue(StartFlow.awaitTrue(() -> claimable(daily) >= 0, 10_000));
        int position = claimable(daily);
        int type = daily.getAdapter().getData().get(position).getType();
        RecyclerView list = daily.mRecyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.start).performClick();
        assertTrue(StartFlow.awaitTrue(() -> {
            for (DailyRewardResponse task : daily.getAdapter().getData()) {
                if (task.getType() == type) return task.isReceived() == 1;
            }
            return false;
        }, 10_000));
    }

    @Test
    public void inviteCodeScreenRefusesAnEmptyCodeAndBindsAGoodOne() throws Exception {
        String[] alice = JobUsers.create(flow.backend, "Alice");
        String bob = JobUsers.signIn(flow.backend, "Bob");
        InviteCodeActivity screen = Robolectric.buildActivity(InviteCodeActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.invite_code_input);
        View submit = screen.findViewById(R.id.invite_code_submit);

        input.setText("  ");
        submit.performClick();
        assertEquals(screen.getString(R.string.text_invite_code_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());

        input.setText(alice[0]);
        submit.performClick();
        StartFlow.awaitTrue(() -> ShadowDialog.getLatestDialog() != null, 2_000);
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(StartFlow.awaitTrue(screen::isFinishing, 10_000));
        assertTrue(JobUsers.readAs(flow.backend, alice[1], "user/invite/history?page=1").toString().contains(bob));
    }

    /** The first task whose reward can be received now, or -1. */
    private static int claimable(DailyRewardActivity daily) {
        List<DailyRewardResponse> tasks = daily.getAdapter().getData();
        for (int i = 0; i < tasks.size(); i++) {
            DailyRewardResponse task = tasks.get(i);
            if (task.isReceived() == 0 && task.getTarget() > 0 && task.getProcess() >= task.getTarget()) return i;
        }
        return -1;
    }

    /** The top user's name and the rows of every rank list on the screen. */
    private static List<String> namesRanked(View view) {
        List<String> names = new ArrayList<>();
        if (view instanceof TextView && view.getId() == R.id.top_name) names.add(((TextView) view).getText().toString());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof RankingAdapter) {
            for (RankResponse.RankBean bean : ((RankingAdapter) ((RecyclerView) view).getAdapter()).getData()) names.add(bean.username);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) names.addAll(namesRanked(((ViewGroup) view).getChildAt(i)));
        }
        return names;
    }
}
