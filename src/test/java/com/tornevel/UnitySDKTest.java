package com.tornevel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnitySDKTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static int ads() {
        return ShadowLog.getLogsForTag("UnityAds").size();
    }

    @Test
    public void loadFistAdsShowsAdAfterTenSecondsThenRepeats() {
        UnitySDK.loadFistAds(activity);
        idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(0, ads());
        idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, ads());
        idleMainLooper(180, TimeUnit.SECONDS);
        assertEquals(2, ads());
    }

    @Test
    public void showAdsRepeatSkipsUnreadyAdButSchedulesNextTry() {
        UnityAds.initialize(activity, "", null);
        UnitySDK.showAdsRepeat(activity);
        idleMainLooper(180, TimeUnit.SECONDS);
        assertEquals(0, ads());
        assertEquals(2, ShadowLog.getLogsForTag(UnitySDK.TAG).size());
    }
}
