/*
 * Shows a daily watch counter, plays a rewarded video ad when the user taps the get button, and
 * reports the ad's reward to the server. Tapping to_get starts a countdown that loads the ad, and
 * the ad is shown as soon as it loads. onVideoRewarded stores a transaction id in trans_id, and
 * closing the ad sends that id through Send. Send retries on one specific server error, using
 * handler, tasksrun and commettime as shared retry state. A successful send refreshes the counter
 * through GetData.
 */
package com.seldetix.calender.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.levi.http.base.HttpRequestCallback;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;
import com.seldetix.calender.R;
import com.seldetix.calender.dialog.ShowDialog;
import com.seldetix.calender.http.model.GoldModeL;
import com.seldetix.calender.http.model.agent.AgentConfig;
import com.seldetix.calender.http.task.agent.GetvideoConfigTask;
import com.seldetix.calender.http.task.agent.SendAdvsaveTask;
import com.seldetix.calender.pub.base.BaseButterKnifeFragment;
import com.seldetix.calender.utlis.CountDownTimerUtil;

import java.util.HashMap;
import java.util.Map;

public class RecordFragment extends BaseButterKnifeFragment {
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.to_get)
    TextView toGet;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.finish)
    ImageView finish;
    @BindView(R.id.gold_left)
    ImageView goldLeft;
    @BindView(R.id.top)
    TextView top;
    @BindView(R.id.search)
    ImageView search;


    public static Fragment newInstance() {
        return new RecordFragment();
    }
    /**
     * Replaced on every load; onVideoAdLoadSuccess reads this field, so it checks the most
     * recently created ad.
     */
    private WMRewardAd windRewardedVideoAd;
    private String placementId = "YOUR_PLACEMENT_ID";//广告位ID
    private String userID = "88888888";//用户标识

    /**
     * Cleared when each ad is loaded and set only by onVideoRewarded. It stays empty until that
     * ad's reward arrives, and onVideoAdClosed checks for that.
     */
    String trans_id ="";
    /**
     * Schedules the delayed retries of Send. The same Runnable instance is both posted and
     * removed, so removeCallbacks can cancel a pending retry.
     */
    Handler handler = new Handler();
    /**
     * Resends the transaction id once. Send() posts it again on each retryable failure.
     */
    Runnable tasksrun =new Runnable() {
        @Override
        public void run() {
            Send();
        }
    };
    /**
     * Counts the sends left in one series of retryable failures. Starting at 3, the first failure
     * posts a retry and drops it to 2, and the second does the same and drops it to 1. The third
     * failure shows the error, cancels any pending retry and leaves it back at 3.
     */
    int commettime = 3;

    /**
     * initview and GetData come after setContentView because both use views from record_layout.
     */
    @Override
    protected void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        setContentView(R.layout.record_layout);
        initview();
        GetData();
    }

    private void GetData() {
        // Both callbacks stop the swipe refresh spinner, so a pull to refresh ends whether the
        // request works or fails.
        new GetvideoConfigTask(getActivity(), new HttpRequestCallback<AgentConfig, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {
                dismissLoadingDialog();
                showToast(errMsg);
                try {
                    refresh.setRefreshing(false);
                }catch (Exception e){

                }
            }

            @Override
            public void onSuccess(AgentConfig resp, String extra, String msg) {
                dismissLoadingDialog();
                // Shows today's count over the allowed frequency, for example "(2/10)" when
                // getToday is 2 and getViewing_frequency is 10.
                num.setText("("+resp.getToday()+"/"+resp.getViewing_frequency()+")");
                try {
                    refresh.setRefreshing(false);
                }catch (Exception e){

                }
            }
        }).execute();

    }

    private void initview() {
        title.setText("今日推荐");
        //动态权限申请
        WindMillAd.requestPermission(getActivity());

        // A pull to refresh just repeats the config request.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                GetData();
            }
        });
    }

    @OnClick(R.id.to_get)
    public void onClick() {
        // The ad is loaded only when the timer's callback receives 1; any other value passed to
        // set does nothing.
        CountDownTimerUtil timer = new CountDownTimerUtil(toGet, 18000, 1000, new CountDownTimerUtil.TimeChangelinner() {
            @Override
            public void set(long s) {
                if (s == 1){
                    loadSplashAd();
                }
            }
        });
        timer.start();
    }



    private void loadSplashAd() {
        // Clearing first means a reward left over from an earlier ad cannot be sent when this ad
        // closes.
        trans_id = "";
        Map<String, Object> options = new HashMap<>();
        options.put("user_id", userID);
        windRewardedVideoAd = new WMRewardAd(getActivity(), new WMRewardAdRequest(placementId,userID,options));
        windRewardedVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(final String placementId) {
                Log.d("lance", "------onVideoAdLoadSuccess------"+placementId);
                HashMap<String, String> info = new HashMap<>();
                info.put("scene_id","567");
                info.put("scene_desc","转盘抽奖");
                // The ad is shown as soon as it loads. If it is not ready, the attempt only logs,
                // and the user must tap again.
                if (windRewardedVideoAd!= null && windRewardedVideoAd.isReady()) {
                    windRewardedVideoAd.show(getActivity(), info);
                }else{
                    Log.d("lance", "------Ad is not Ready------");
                }


            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                Log.d("lance", "------onVideoAdPlayEnd------"+adInfo.getPlacementId());
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                Log.d("lance", "------onVideoAdPlayStart------"+adInfo.getPlacementId());
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                Log.d("lance", "------onVideoAdClicked------"+adInfo.getPlacementId());
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                     if (!trans_id.equals("")){
                         showDlalgg();
                     }
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, final WMRewardInfo rewardInfo) {
                Log.d("lance", "------onVideoRewarded------"+rewardInfo.toString()+":"+adInfo.getPlacementId());
                //优先使用第三方交易ID
                if (rewardInfo.getThird_trans_id().equals("")){
                    trans_id = rewardInfo.getTrans_id();
                }else {
                    trans_id = rewardInfo.getThird_trans_id();
                }



            }

            @Override
            public void onVideoAdLoadError(final WindMillError error, final String placementId) {
                Log.d("lance", "------onVideoAdLoadError------"+ error.toString()+":"+placementId);
            }

            @Override
            public void onVideoAdPlayError(final WindMillError error, final String placementId) {
                Log.d("lance", "------onVideoAdPlayError------"+ error.toString()+":"+placementId);

            }
        });
        windRewardedVideoAd.loadAd();
    }

    private void showDlalgg() {
        Send();
    }

    /**
     * Posts the current trans_id. Because tasksrun calls this method again, each retry rereads the
     * field and sends whatever id it holds at that moment.
     */
    private void Send() {
        new SendAdvsaveTask(getActivity(), trans_id, new HttpRequestCallback<GoldModeL, String>() {
            @Override
            public void onFail(String errCode, String errMsg) {

            dismissLoadingDialog();
            // Only this exact code and message pair counts as retryable. Any other failure just
            // closes the loading dialog, with no retry and no toast.
            if (errCode.equals("400")&&errMsg.equals("该记录不存在或已派发")){
                if (commettime == 1){
                    handler.removeCallbacks(tasksrun);
                    showToast(errMsg);
                    // Set to 4 because the decrement below runs on both branches, which leaves 3
                    // for the next series.
                    commettime = 4;
                }else {
                    handler.postDelayed(tasksrun,1000);
                }

               commettime = commettime+-1;

                Log.d("", "timeonFail: "+commettime);

            }

            }

            @Override
            public void onSuccess(GoldModeL resp, String extra, String msg) {
                dismissLoadingDialog();
                GetData();
                // Cancels any retry still queued, so a success is not followed by another send.
                handler.removeCallbacks(tasksrun);
                new ShowDialog(getActivity(),resp.getGold()).show();

            }
        }).execute();
    }
}
