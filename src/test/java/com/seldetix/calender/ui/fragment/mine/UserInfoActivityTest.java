package com.seldetix.calender.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.seldetix.calender.AppTestBase;
import com.seldetix.calender.R;
import com.seldetix.calender.ui.activity.mine.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UserInfoActivityTest extends AppTestBase {
    private UserInfoActivity activity;

    private <T> T part(int id) throws Exception {
        @SuppressWarnings("unchecked")
        T f = (T) activity.getSupportFragmentManager().findFragmentById(id);
        return f;
    }

    private void open() throws Exception {
        activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        WxinfoFragment wx = part(R.id.wx_part);
        await(() -> wx.username.getText().length() > 0);
        BankinfoinfoFragment bank = part(R.id.bank_part);
        await(() -> bank.cardId.getText().length() > 0);
        UserinfoFragment user = part(R.id.user_part);
        await(() -> user.acount.getText().length() > 0);
    }

    private void submit(TextView change, String expected) throws Exception {
        int before = server.calls.getOrDefault("/user/submitpayinfo", 0);
        click(change);
        await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        if (!expected.equals("提交成功")) {
            assertEquals(before, (int) server.calls.getOrDefault("/user/submitpayinfo", 0));
        }
    }

    @Test
    public void eachPartSubmitsOnlyItsFieldsAndKeepsTheOthers() throws Exception {
        open();
        UserinfoFragment user = part(R.id.user_part);
        BankinfoinfoFragment bank = part(R.id.bank_part);
        WxinfoFragment wx = part(R.id.wx_part);
        assertEquals("小明", user.acount.getText().toString());
        assertEquals("中国银行", bank.zonghang.getText().toString());
        assertEquals("北京分行", bank.kauhuyinghnag.getText().toString());
        assertEquals("wx_xiaoming", wx.wxAcount.getText().toString());

        user.username.setText(" ");
        submit(user.change, "请填写真实姓名");
        user.username.setText("张三");
        submit(user.change, "提交成功");
        assertEquals("", server.lastParams.get("/user/submitpayinfo").get("bank_card"));

        bank.cardId.setText("");
        submit(bank.change, "请填写银行卡号");
        bank.zonghang.setText("");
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
        user = part(R.id.user_part);
        bank = part(R.id.bank_part);
        wx = part(R.id.wx_part);
        assertEquals("张三", user.username.getText().toString());
        assertEquals("工商银行", bank.zonghang.getText().toString());
        assertEquals("6222000011112222", bank.cardId.getText().toString());
        assertEquals("王小明", bank.username.getText().toString());
        assertEquals("wx_zhangsan", wx.wxAcount.getText().toString());
        assertEquals("王小明", wx.username.getText().toString());

        click(wx.close);
        assertTrue(activity.isFinishing());
    }
}
