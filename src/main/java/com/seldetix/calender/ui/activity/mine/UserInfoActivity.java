/*
 * Places the user, bank and WeChat fragments into three separate containers of one layout in a
 * single transaction, so all three appear together.
 */
package com.seldetix.calender.ui.activity.mine;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.seldetix.calender.R;
import com.seldetix.calender.ui.fragment.mine.BankinfoinfoFragment;
import com.seldetix.calender.ui.fragment.mine.UserinfoFragment;
import com.seldetix.calender.ui.fragment.mine.WxinfoFragment;

/**
 * Shows the three parts of the pay-info record: user, bank and WeChat.
 */
public class UserInfoActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info_activity);
        // Skipped on recreation, where the fragment manager brings the three fragments back
        // itself; adding them again would stack a duplicate in each container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.user_part, UserinfoFragment.newInstance())
                    .add(R.id.bank_part, BankinfoinfoFragment.newInstance())
                    .add(R.id.wx_part, WxinfoFragment.newInstance())
                    .commit();
        }
    }
}
