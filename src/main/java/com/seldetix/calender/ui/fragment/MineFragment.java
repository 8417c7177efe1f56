/*
 * Shows the user's profile screen. On lazy creation it inflates the layout, draws the rounded
 * avatar, wires the swipe listener and requests user info once. GetData is the only fetch path:
 * creation, a swipe and a tap on refish all reach it. Its callbacks fill the nickname and points
 * text, cache the model as JSON under user_info and stop the swipe spinner. One click handler
 * sends each row to its activity or to WebActivity, and a separate handler logs out by removing
 * the stored token. MineFragment_ViewBinding assigns the view fields and sets them back to null in
 * its unbind.
 */
package com.seldetix.calender.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.levi.http.base.HttpRequestCallback;
import com.levi.utils.data.SharePref;
import com.seldetix.calender.R;
import com.seldetix.calender.http.model.UserModel;
import com.seldetix.calender.http.task.user.GetUserinfoTask;
import com.seldetix.calender.pub.CachePref;
import com.seldetix.calender.pub.activity.WebActivity;
import com.seldetix.calender.pub.base.BaseButterKnifeFragment;
import com.seldetix.calender.ui.activity.login.LoginActivity;
import com.seldetix.calender.ui.activity.mine.AboutusActivity;
import com.seldetix.calender.ui.activity.mine.AcountSecursActivity;
import com.seldetix.calender.ui.activity.mine.UserInfoActivity;
import com.seldetix.calender.ui.activity.money.ReflectActivity;
import com.seldetix.calender.ui.activity.money.ReflectListActivity;
import com.seldetix.calender.utlis.RoundRectImageView;

public class MineFragment extends BaseButterKnifeFragment {
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.jifen)
    TextView jifen;
    @BindView(R.id.refish)
    ImageView refish;
    @BindView(R.id.account_securs)
    RelativeLayout accountSecurs;
    @BindView(R.id.tixian_sq)
    RelativeLayout tixianSq;
    @BindView(R.id.getmoney_record)
    RelativeLayout getmoneyRecord;
    @BindView(R.id.seeting)
    RelativeLayout seeting;
    @BindView(R.id.about)
    RelativeLayout about;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.userxiyi)
    TextView userxiyi;
    @BindView(R.id.yinsizhengce)
    TextView yinsizhengce;
    @BindView(R.id.login_out)
    TextView loginOut;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    /**
     * Shared store from CachePref. Only the logout handler reads this field; GetData writes
     * through CachePref.getInstance() directly.
     */
    SharePref pref = CachePref.getInstance();

    public static Fragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        // The layout must be set before initview, because initview reads the bound head and
        // refresh views.
        setContentView(R.layout.mine_layout);
        initview();
        // The first load shows no loading dialog. Only the refish tap shows one before calling
        // GetData.
        GetData();

    }

    /**
     * Loads user info. The loading dialog is dismissed on both outcomes because the refish tap
     * shows it before calling this. On success the name and the points text are set and the
     * model is cached. The swipe spinner is stopped on both outcomes.
     */
    private void GetData() {
        new GetUserinfoTask(getActivity(), new HttpRequestCallback<UserModel, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                dismissLoadingDialog();
                showToast(errMsg);
                // Any exception from stopping the spinner is swallowed, such as a
                // NullPointerException if unbind has already set refresh to null.
                try {
                    refresh.setRefreshing(false);
                } catch (Exception e) {

                }
            }

            @Override
            public void onSuccess(UserModel resp, String extra, String msg) {
                dismissLoadingDialog();
                username.setText(resp.getNickname());
                // getMoney is shown after a fixed points label. MoneyFragment reads the same value
                // as the balance it multiplies by its rate.
                jifen.setText("积分：" + resp.getMoney());
                // Overwrites any earlier model cached under user_info. MoneyFragment writes the
                // same key after the same request type.
                CachePref.getInstance().save("user_info", new Gson().toJson(resp));
                try {
                    refresh.setRefreshing(false);
                } catch (Exception e) {

                }

            }
        }).execute();
    }

    private void initview() {
        // The avatar always comes from the bundled head drawable, and the server response never
        // changes it.
        Bitmap bitmap = RoundRectImageView.getRoundBitmapByShader(BitmapFactory.decodeResource(getResources(), R.drawable.head), 60, 60, 20, 3);
        head.setImageBitmap(bitmap);
        // A swipe reruns GetData without the loading dialog. The spinner is the feedback, and
        // GetData's callbacks clear it.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetData();
            }
        });
    }

    /**
     * Nine ids share this handler and are told apart by view id. login_out is bound to the
     * no-argument onClick below instead.
     */
    @OnClick({R.id.user_info, R.id.account_securs, R.id.tixian_sq, R.id.getmoney_record, R.id.refish, R.id.seeting, R.id.about, R.id.userxiyi, R.id.yinsizhengce})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.account_securs:
                startActivity(AcountSecursActivity.class);
                break;
            case R.id.tixian_sq:
                startActivity(ReflectActivity.class);
                break;
            case R.id.getmoney_record:
                startActivity(ReflectListActivity.class);
                break;
            // The dialog is shown first, and GetData's callbacks dismiss it whether the request
            // succeeds or fails.
            case R.id.refish:
                showLoadingDialog();
                GetData();
                break;
            // This row opens nothing and only shows a fixed toast.
            case R.id.seeting:
                showToast("暂未开发");
                break;
            case R.id.about:
                startActivity(AboutusActivity.class);
                break;
            // This case and the next both open WebActivity with a url extra and a title extra,
            // each naming a fixed page.
            case R.id.userxiyi:
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", "http://app.example/adminweb/yhxy.htm");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
                break;
            case R.id.yinsizhengce:
                Intent intents = new Intent(getActivity(), WebActivity.class);
                intents.putExtra("url", "http://app.example/adminweb/yszc.htm");
                intents.putExtra("title", "隐私政策");
                startActivity(intents);
                break;
            case R.id.user_info:
                startActivity(UserInfoActivity.class);
                break;
        }
    }

    /**
     * Logs out locally: only the token key is removed, so the cached user_info stays. Finishing
     * the host activity stops back navigation from returning to this screen.
     */
    @OnClick(R.id.login_out)
    public void onClick() {
        pref.remove("token");
        startActivity(LoginActivity.class);
        getActivity().finish();
    }
}
