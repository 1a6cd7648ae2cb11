/*
 * Stand-in for EnvironmentSwitcher's EnvironmentSwitchActivity (com.zenbetec.environmentswitcher), which no
 * registry here serves: lists each module's environments (alias and url, the current one checked); a tap
 * switches the module to that environment through EnvironmentSwitcher, which tells its listeners.
 */
package com.zenbetec.environmentswitcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obnotro.pure.R;
import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;

import java.util.ArrayList;
import java.util.List;

public class EnvironmentSwitchActivity extends Activity {

    private final List<EnvironmentBean> mEnvironments = new ArrayList<>();
    private ListView mListView;

    public static void launch(Context context) {
        Intent intent = new Intent(context, EnvironmentSwitchActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.switch_environment);
        mListView = new ListView(this);
        mListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        setContentView(mListView);
        for (Object module : EnvironmentSwitcher.getModuleList()) {
            mEnvironments.addAll(((ModuleBean) module).getEnvironments());
        }
        List<String> rows = new ArrayList<>();
        for (EnvironmentBean environment : mEnvironments) {
            rows.add(environment.getModule().getName() + " · " + environment.getAlias() + "\n" + environment.getUrl());
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, rows));
        markCurrent();
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                EnvironmentSwitcher.setAppEnvironment(EnvironmentSwitchActivity.this, mEnvironments.get(position));
                markCurrent();
            }
        });
    }

    private void markCurrent() {
        EnvironmentBean current = EnvironmentSwitcher.getAppEnvironmentBean(this, true);
        mListView.setItemChecked(mEnvironments.indexOf(current), true);
    }
}
