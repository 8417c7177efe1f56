/*
 * Shows the agent earnings screen. On lazy creation it sets up the link list, avatar, today's date
 * and refresh behaviour, then fires three independent requests. Agent info fills the invitation
 * code, parent name and subordinate total. Money stats fill the today, month and all-time income,
 * and on success chain a user-info request that shows the balance next to its value times the
 * returned rate. The links request fills the list, whose rows open their URL when it is valid. A
 * swipe at the top of the scroll view, or a tap on tuiguang, reruns all three requests.
 */
package com.seldetix.calender.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.levi.http.base.HttpRequestCallback;
import com.levi.utils.StringUtils;
import com.seldetix.calender.R;
import com.seldetix.calender.adpater.AgentLinkAdpater;
import com.seldetix.calender.http.model.UserModel;
import com.seldetix.calender.http.model.agent.AgentLink;
import com.seldetix.calender.http.model.agent.AgentModel;
import com.seldetix.calender.http.model.agent.AgentMoneyModel;
import com.seldetix.calender.http.task.agent.GetAgentinfoTask;
import com.seldetix.calender.http.task.agent.GetAgentlinkTask;
import com.seldetix.calender.http.task.agent.GetAgentmoneyinfoTask;
import com.seldetix.calender.http.task.user.GetUserinfoTask;
import com.seldetix.calender.pub.CachePref;
import com.seldetix.calender.pub.base.BaseButterKnifeFragment;
import com.seldetix.calender.pub.base.BaseFragment;
import com.seldetix.calender.pub.listener.OnSafetyItemClickListener;
import com.seldetix.calender.ui.activity.money.AgentpeopleActivity;
import com.seldetix.calender.utlis.RoundRectImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MoneyFragment extends BaseButterKnifeFragment {
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.head)
    ImageView head;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.times)
    TextView times;
    @BindView(R.id.taday_income)
    TextView tadayIncome;
    @BindView(R.id.month_income)
    TextView monthIncome;
    @BindView(R.id.all_income)
    TextView allIncome;
    @BindView(R.id.parent_name)
    TextView parentName;
    @BindView(R.id.subordinate_num)
    TextView subordinateNum;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.tuiguang)
    TextView tuiguang;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * Passed to GetAgentinfoTask and starts at 0. A tap on tuiguang sets it to 1 and nothing
     * resets it, so every later agent-info request, including swipe refreshes, passes 1.
     */
    private int update =0;

    public static Fragment newInstance() {
        return new MoneyFragment();
    }

    @BindView(R.id.scroolview)
    NestedScrollView scroolview;
    @BindView(R.id.tuijianlinner)
    LinearLayout tuijianlinner;

    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.money_layout);
        iniview();
        // The three requests are not chained, so they can finish in any order. Only GerAgentInfo's
        // callbacks dismiss the dialog and stop the spinner, which can happen before money or
        // links arrive.
        GerAgentInfo();
        GerAgentMoney();
        GetLinks();

    }

    /**
     * A failure is silently ignored, so the list keeps whatever rows it already had.
     */
    private void GetLinks() {
        new GetAgentlinkTask(getActivity(), new HttpRequestCallback<List<AgentLink>, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {

            }

            @Override
            public void onSuccess(List<AgentLink> resp, String extra, String msg) {
                adpater.setData(resp);
                // list mirrors the adapter's data so the item click handler can look up a row by
                // position.
                list=resp;
                // Called after setData so the new rows are the ones measured.
                BaseFragment.setListViewHeightBasedOnChildren(listview);
            }
        }).execute();

    }

    /**
     * The balance line depends on this request: GetData runs only after these stats succeed, using
     * the rate they return.
     */
    private void GerAgentMoney() {
        new GetAgentmoneyinfoTask(getActivity(), new HttpRequestCallback<AgentMoneyModel, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onSuccess(AgentMoneyModel resp, String extra, String msg) {
                // Concatenating an empty string turns each value into its text form before
                // setText.
                tadayIncome.setText(resp.getToday() + "");
                monthIncome.setText(resp.getMonth() + "");
                allIncome.setText(resp.getAll() + "");
                GetData(resp.getRete_integral());
            }
        }).execute();
    }

    /**
     * The dialog shown here is dismissed and the swipe spinner is stopped on both outcomes.
     */
    private void GerAgentInfo() {
        // This dialog also covers the other two requests started alongside it, but only this
        // method's callbacks dismiss it.
        showLoadingDialog();
        new GetAgentinfoTask(getActivity(),update, new HttpRequestCallback<AgentModel, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                showToast(errMsg);
                dismissLoadingDialog();
                try {
                    refresh.setRefreshing(false);
                } catch (Exception e) {

                }
            }

            @Override
            public void onSuccess(AgentModel resp, String extra, String msg) {
                dismissLoadingDialog();
                try {
                    refresh.setRefreshing(false);
                } catch (Exception e) {

                }

                code.setText(resp.getInvitation_code());
                parentName.setText(resp.getParent_name());
                // The parentheses make the addition happen before the text conversion, so numeric
                // counts of 3 direct and 4 indirect show 7, not 34.
                subordinateNum.setText((resp.getSubordinate_num().getDirect() + resp.getSubordinate_num().getIndirect()) + "");
            }
        }).execute();
    }

    /**
     * Shows the balance next to balance times num, cut to an int by truncation toward zero. For
     * example, a balance of 37 and a rate of 0.5 give 18.5, shown as ≈ 18. The model is cached
     * under the same user_info key that MineFragment uses.
     */
    private void GetData(double num) {
        Log.e("", "GetData: " + num);
        new GetUserinfoTask(getActivity(), new HttpRequestCallback<UserModel, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                showToast(errMsg);
            }

            @Override
            public void onSuccess(UserModel resp, String extra, String msg) {
                int s = (int) (resp.getMoney() * num);
                money.setText(resp.getMoney() + " ≈ " + s);
                CachePref.getInstance().save("user_info", new Gson().toJson(resp));
            }
        }).execute();
    }

    AgentLinkAdpater adpater;
    /**
     * Starts empty, so a tap before the first successful load hits the empty-list guard instead of
     * indexing past the end.
     */
    List<AgentLink> list = new ArrayList<>();

    private void iniview() {
        adpater = new AgentLinkAdpater(getActivity());
        listview.setAdapter(adpater);
        Bitmap bitmap = RoundRectImageView.getRoundBitmapByShader(BitmapFactory.decodeResource(getResources(), R.drawable.head), 60, 60, 20, 3);
        head.setImageBitmap(bitmap);
        // The date uses the device's default time zone and is set once per view creation;
        // refreshes do not update it.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added. The format then pads month 3 and day 7 to
        // 03 and 07.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        String date = String.format("%d-%02d-%02d", year, month, day);
        times.setText(date);
        listview.setOnItemClickListener(new OnSafetyItemClickListener() {
            @Override
            public void onSafetyItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows are ignored until a links response has filled list.
                if(list==null||list.size()==0){
                    return;
                }

                // Only URLs that pass StringUtils.isURL are opened with ACTION_VIEW; other rows do
                // nothing on tap.
                if(StringUtils.isURL(list.get(position).getUrl())){
                Uri uri = Uri.parse(list.get(position).getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }}
        });

        // A swipe reruns all three requests. GerAgentInfo also shows the loading dialog again on
        // top of the spinner.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GerAgentInfo();
                GerAgentMoney();
                GetLinks();
            }
        });
        // Swipe refresh is enabled only when the scroll view is at the very top, so a downward
        // drag in the middle of the content scrolls instead of refreshing.
        scroolview.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (scroolview.getScrollY() == 0) {
                    refresh.setEnabled(true);
                } else {
                    refresh.setEnabled(false);
                }
            }
        });

    }

    @OnClick(R.id.tuiguang)
    public void onClick() {
        // Set before the requests so this tap's agent-info request, and every one after it, passes
        // 1.
        update =1;
        GerAgentInfo();
        GerAgentMoney();
        GetLinks();
    }
    @OnClick(R.id.tuijianlinner)
    public void onClicks() {
        // Opens the subordinate screen; no data is passed with it.
        startActivity(AgentpeopleActivity.class);
    }

}
