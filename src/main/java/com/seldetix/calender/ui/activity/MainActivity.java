package com.seldetix.calender.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldetix.calender.R;
import com.seldetix.calender.ui.fragment.MineFragment;
import com.seldetix.calender.ui.fragment.MoneyFragment;
import com.seldetix.calender.ui.fragment.RecordFragment;

/**
 * The start: three tabs, Record first. A tab's fragment is made when the tab is first shown and
 * is kept, hidden, while another tab shows, so its pending loads and countdown go on.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_layout);
        findViewById(R.id.tab_record).setOnClickListener(this);
        findViewById(R.id.tab_money).setOnClickListener(this);
        findViewById(R.id.tab_mine).setOnClickListener(this);
        if (savedInstanceState == null) {
            showTab(0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_record:
                showTab(0);
                break;
            case R.id.tab_money:
                showTab(1);
                break;
            case R.id.tab_mine:
                showTab(2);
                break;
        }
    }

    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment fragment = manager.findFragmentByTag("tab" + index);
        if (fragment == null) {
            fragment = index == 0 ? RecordFragment.newInstance() : index == 1 ? MoneyFragment.newInstance() : MineFragment.newInstance();
            transaction.add(R.id.main_content, fragment, "tab" + index);
        } else {
            transaction.show(fragment);
        }
        transaction.commitNow();
    }
}
