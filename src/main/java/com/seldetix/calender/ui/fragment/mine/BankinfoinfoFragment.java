/*
 * Lets the user view and edit bank payout details. On creation it loads the saved payment info and
 * fills the four bank fields, and the change button sends the edited values back. The update task
 * takes a fixed list of text arguments shared with UserinfoFragment and WxinfoFragment. This
 * screen fills the four bank slots and passes empty strings in the rest.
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

public class BankinfoinfoFragment extends BaseButterKnifeFragment {
    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.change)
    TextView change;
    @BindView(R.id.zonghang)
    EditText zonghang;
    @BindView(R.id.kauhuyinghnag)
    EditText kauhuyinghnag;
    @BindView(R.id.card_id)
    EditText cardId;
    @BindView(R.id.username)
    EditText username;

    public static Fragment newInstance() {
        return new BankinfoinfoFragment();
    }

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.bank_info_layout);
        GetData();
    }

    private void GetData() {
        // A failed load only shows the server message, and the fields stay as the layout left
        // them.
        new GetUserpayinfoTask(getActivity(), new HttpRequestCallback<UserPayinfo, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onSuccess(UserPayinfo resp, String extra, String msg) {
                zonghang.setText(resp.getBank_name());
                kauhuyinghnag.setText(resp.getBank());
                cardId.setText(resp.getBank_card());
                username.setText(resp.getBank_card_holder());
            }
        }).execute();
    }

    /**
     * close ends the hosting activity rather than just this fragment; change runs Change.
     */
    @OnClick({R.id.close, R.id.change})
    public void onClick(View view) {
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
     * Each check returns before any request is made, so one tap shows at most one message. The
     * loading dialog appears only after all four checks pass.
     */
    private void Change() {
        if (StringUtils.hasLength(zonghang.getText().toString().trim())) {
            showToast("请填写开户总行");
            return;
        }

        if (StringUtils.hasLength(kauhuyinghnag.getText().toString().trim())) {
            showToast("请填写开户银行");
            return;
        }

        if (StringUtils.hasLength(cardId.getText().toString().trim())) {
            showToast("请填写银行卡号");
            return;
        }

        if (StringUtils.hasLength(username.getText().toString().trim())) {
            showToast("请填写真实姓名");
            return;
        }
        showLoadingDialog();
        // Argument order matters here. The third to sixth text arguments carry the trimmed
        // zonghang, kauhuyinghnag, cardId and username values, and the first two and last four are
        // left empty.
        new UpDateSubmitpayinfoTask(getActivity(), "", "", zonghang.getText().toString().trim(), kauhuyinghnag.getText().toString().trim(), cardId.getText().toString().trim(), username.getText().toString().trim(), "", "", "", "", new HttpRequestCallback<String, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                dismissLoadingDialog();
                showToast(errMsg);
            }

            @Override
            public void onSuccess(String resp, String extra, String msg) {
                // Success only shows a toast; the fields keep the submitted text and nothing is
                // reloaded.
                dismissLoadingDialog();
                showToast("提交成功");
            }
        }).execute();
    }
}
