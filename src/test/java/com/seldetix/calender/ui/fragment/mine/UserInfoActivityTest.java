/*
 * Checks the three parts of UserInfoActivity (name, bank card and WeChat) against /user/payinfo
 * and /user/submitpayinfo. Each part posts its own fields and sends the others empty, and
 * AppServer stores only non-empty values, so submitting one part leaves the rest as they were. A
 * second open() on a new activity shows what the server kept.
 */
package com.seldetix.calender.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.seldetix.calender.AppTestBase;
import com.seldetix.calender.R;
import com.seldetix.calender.ui.activity.mine.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserInfoActivityTest extends AppTestBase {
    private UserInfoActivity activity;
    private UserinfoFragment user;
    private BankinfoinfoFragment bank;
    private WxinfoFragment wx;

    /** Opens UserInfoActivity and waits until its three parts have loaded. */
    private void open() throws Exception {
        activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        user = (UserinfoFragment) manager.findFragmentById(R.id.user_part);
        bank = (BankinfoinfoFragment) manager.findFragmentById(R.id.bank_part);
        wx = (WxinfoFragment) manager.findFragmentById(R.id.wx_part);
        await(() -> user.acount.getText().length() > 0 && bank.cardId.getText().length() > 0
                && wx.username.getText().length() > 0);
    }

    private void submit(TextView change, String expected) throws Exception {
        // Counting calls before the click lets a refused form prove that it sent nothing.
        int before = server.calls.getOrDefault("/user/submitpayinfo", 0);
        click(change);
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        // A validation toast must come with no new request. On success the count is not checked.
        if (!expected.equals("提交成功")) {
            assertEquals(before, (int) server.calls.getOrDefault("/user/submitpayinfo", 0));
        }
    }

    @Test
    public void eachPartSubmitsOnlyItsFieldsAndKeepsTheOthers() throws Exception {
        open();
        assertEquals("小明", user.acount.getText().toString());
        assertEquals("中国银行", bank.zonghang.getText().toString());
        assertEquals("北京分行", bank.kauhuyinghnag.getText().toString());
        assertEquals("wx_xiaoming", wx.wxAcount.getText().toString());

        // A single space is refused as if the field were empty.
        user.username.setText(" ");
        submit(user.change, "请填写真实姓名");
        user.username.setText("张三");
        submit(user.change, "提交成功");
        // The name part sends the bank card field empty, which the server ignores.
        assertEquals("", server.lastParams.get("/user/submitpayinfo").get("bank_card"));

        bank.cardId.setText("");
        submit(bank.change, "请填写银行卡号");
        bank.zonghang.setText("");
        // Both fields are empty here and the head-office message is the one shown, so that field
        // is checked before the card number.
        submit(bank.change, "请填写开户总行");
        bank.zonghang.setText("工商银行");
        bank.cardId.setText("6222000011112222");
        submit(bank.change, "提交成功");
        assertEquals("", server.lastParams.get("/user/submitpayinfo").get("real_name"));

        wx.wxAcount.setText("");
        submit(wx.change, "请填写微信账号");
        wx.wxAcount.setText("wx_zhangsan");
        submit(wx.change, "提交成功");

        open();
        assertEquals("张三", user.username.getText().toString());
        assertEquals("工商银行", bank.zonghang.getText().toString());
        assertEquals("6222000011112222", bank.cardId.getText().toString());
        // Names not edited in any part still read 王小明 after the reload.
        assertEquals("王小明", bank.username.getText().toString());
        assertEquals("wx_zhangsan", wx.wxAcount.getText().toString());
        assertEquals("王小明", wx.username.getText().toString());

        click(wx.close);
        assertTrue(activity.isFinishing());
    }
}
