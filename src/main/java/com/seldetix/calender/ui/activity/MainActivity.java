package com.seldetix.calender.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.seldetix.calender.R;
import com.seldetix.calender.ui.fragment.MineFragment;
import com.seldetix.calender.ui.fragment.MoneyFragment;
import com.seldetix.calender.ui.fragment.RecordFragment;

/**
 * The start: three tabs, Record first.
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
            showTab(RecordFragment.newInstance());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tab_record:
                showTab(RecordFragment.newInstance());
                break;
            case R.id.tab_money:
                showTab(MoneyFragment.newInstance());
                break;
            case R.id.tab_mine:
                showTab(MineFragment.newInstance());
                break;
        }
    }

    private void showTab(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }
}
