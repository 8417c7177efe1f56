/*
 * Lets the user view and edit a WeChat account and the matching name. On creation it loads the
 * saved payment info into the two fields. The change button trims both values and sends them as
 * the last two of the update task's ten text arguments, with the first eight left empty.
 */
package com.seldetix.calender.ui.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.levi.http.base.HttpRequestCallback;
import com.levi.utils.StringUtils;
import com.seldetix.calender.R;
import com.seldetix.calender.http.model.UserPayinfo;
import com.seldetix.calender.http.task.user.GetUserpayinfoTask;
import com.seldetix.calender.http.task.user.UpDateSubmitpayinfoTask;
import com.seldetix.calender.pub.base.BaseButterKnifeFragment;

public class WxinfoFragment extends BaseButterKnifeFragment {
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.wx_acount)
    EditText wxAcount;
    @BindView(R.id.username)
    EditText username;

    public static Fragment newInstance() {
        return new WxinfoFragment();
    }
    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.wx_info_layout);
        GetData();
    }

    private void GetData() {
        new GetUserpayinfoTask(getActivity(), new HttpRequestCallback<UserPayinfo, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onSuccess(UserPayinfo resp, String extra, String msg) {
                // Reads the WeChat fields of the payment info, not the nickname or bank fields
                // that the other two screens use.
                wxAcount.setText(resp.getWechat_account());
                username.setText(resp.getWechat_name());
            }
        }).execute();
    }

    @OnClick({R.id.close, R.id.change})
    public void onClick(View view) {
        // close finishes the hosting activity; change submits the edits.
        switch (view.getId()) {
            case R.id.close:
                getActivity().finish();
                break;
            case R.id.change:
                Change();
                break;
        }
    }

    /**
     * Both checks run before showLoadingDialog, so returning early leaves no dialog open.
     */
    private void Change() {
        if (StringUtils.hasLength(wxAcount.getText().toString().trim())) {
            showToast("请填写微信账号");
            return;
        }
        if (StringUtils.hasLength(username.getText().toString().trim())) {
            showToast("请填写微信相关真实姓名");
            return;
        }

        showLoadingDialog();
        // The ninth and tenth text arguments carry the account and the name; of the three screens,
        // only this one fills them.
        new UpDateSubmitpayinfoTask(getActivity(), "", "", "", "", "", "", "", "", wxAcount.getText().toString().trim(), username.getText().toString().trim(), new HttpRequestCallback<String, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                dismissLoadingDialog();
                showToast(errMsg);
            }

            @Override
            public void onSuccess(String resp, String extra, String msg) {
                // Success shows a toast without reloading, so the fields keep what was typed.
                dismissLoadingDialog();
                showToast("提交成功");
            }
        }).execute();
    }
}
