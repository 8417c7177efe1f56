/*
 * Hosts three tab fragments in one container and switches between them with hide and show, so each
 * is built only once. A click's view id is also the tab id: showTab looks the fragment up by the
 * tag "tab" plus that id, hides every other fragment, and then either adds a new one from newTab
 * or shows the existing one, all in one transaction.
 */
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
        // On recreation the fragment manager restores the tabs itself, so adding Record again here
        // would put a second copy into the container.
        if (savedInstanceState == null) {
            showTab(R.id.tab_record);
        }
    }

    @Override
    public void onClick(View view) {
        showTab(view.getId());
    }

    private void showTab(int tabId) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag("tab" + tabId);
        FragmentTransaction transaction = manager.beginTransaction();
        // Every other fragment the manager holds is hidden, not only the tab fragments, so only
        // the chosen tab stays visible.
        for (Fragment other : manager.getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        if (fragment == null) {
            transaction.add(R.id.main_content, newTab(tabId), "tab" + tabId);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the change at once, so a quick second click finds the fragment added
        // here by its tag instead of adding a duplicate.
        transaction.commitNow();
    }

    private static Fragment newTab(int tabId) {
        switch (tabId) {
            case R.id.tab_money:
                return MoneyFragment.newInstance();
            case R.id.tab_mine:
                return MineFragment.newInstance();
            // Any id other than money or mine, including tab_record itself, gives the Record tab.
            default:
                return RecordFragment.newInstance();
        }
    }
}
