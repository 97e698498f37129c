/*
 * Initializes Unity Ads for an activity, then after ten seconds starts a loop that shows an ad
 * when one is ready and schedules the next attempt. Each timer's onFinish calls showAdsRepeat
 * again, so the loop runs until the activity is destroyed.
 */
package com.tornevel;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;

import com.unity3d.ads.UnityAds;

import java.util.Random;

public class UnitySDK {
    public static final String TAG = "UnitySDK";
    public static boolean First = true;

    public static void loadFistAds(final Activity activity) {
        Log.e(TAG, "loadFistAds:");
        UnityAds.initialize(activity, "YOUR_UNITY_GAME_ID", null);
        // Interval equals total time, so onTick does nothing and only onFinish matters.
        new CountDownTimer(10000, 10000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
                showAdsRepeat(activity);
            }
        }.start();
    }

    public static void showAdsRepeat(final Activity activity) {
        if (activity.isDestroyed()) return;
        // When no ad is ready the show is skipped, but the next timer still starts.
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
            Log.e(TAG, "show repeat");
        }

        // Next show is scheduled 120 to 180 seconds from now
        int timeBTW2Show = new Random().nextInt(60000) + 120000;
        Log.e(TAG, "showAdsRepeat__________________________________ " + timeBTW2Show/1000);
        // nextInt(60000) gives 0 to 59999, so the delay is 120000 to 179999 ms; a draw of 30000
        // gives 150000 ms, logged as 150.
        new CountDownTimer(timeBTW2Show, timeBTW2Show) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                showAdsRepeat(activity);
            }
        }.start();
    }

}
