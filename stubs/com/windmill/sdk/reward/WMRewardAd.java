// Stand-in for the WindMill ad service (it can't be had and no ad is served here): a plain stand-in.
package com.windmill.sdk.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.UUID;

/**
 * loadAd reports success on the main thread; show reports play start, play end, a reward with a
 * fresh trans id (no third-party id) and close, one after the other.
 */
public class WMRewardAd {
    /** Set by a test: show then reports close without the reward, as when the user quits early. */
    public static boolean closedEarly;

    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ready = true;
            listener.onVideoAdLoadSuccess(request.placementId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, HashMap<String, String> options) {
        ready = false;
        AdInfo info = new AdInfo(request.placementId);
        listener.onVideoAdPlayStart(info);
        listener.onVideoAdPlayEnd(info);
        if (!closedEarly) {
            listener.onVideoRewarded(info, new WMRewardInfo(UUID.randomUUID().toString(), ""));
        }
        listener.onVideoAdClosed(info);
    }
}
