/* Stand-in for the Unity Ads SDK: only the members UnitySDK calls. */
package com.unity3d.ads;

import android.app.Activity;
import android.util.Log;

public class UnityAds {
    private static String gameId;

    public static void initialize(Activity activity, String id, Object listener) {
        gameId = id;
    }

    public static boolean isReady() {
        return gameId != null && !gameId.isEmpty();
    }

    public static void show(Activity activity) {
        Log.i("UnityAds", "ad shown");
    }
}
