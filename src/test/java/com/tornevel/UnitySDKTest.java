/*
 * Robolectric tests of UnitySDK's ad timing, which advance the main looper's clock and count log
 * entries; each UnityAds.show call logs once under the "UnityAds" tag, so that count equals ads
 * shown.
 */
package com.tornevel;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnitySDKTest {
    /**
     * Counts ads shown so far by counting log entries under the tag that show writes to.
     */
    private static int ads() {
        return ShadowLog.getLogsForTag("UnityAds").size();
    }

    @Test
    public void loadFistAdsShowsAdAfterTenSecondsThenRepeats() {
        var controller = Robolectric.buildActivity(Activity.class).setup();
        UnitySDK.loadFistAds(controller.get());
        // Expected timing: no ad at 9 s, the first at 10 s, then a second one 180 s later, at 190
        // s.
        idleMainLooper(9, SECONDS);
        assertEquals(0, ads());
        idleMainLooper(1, SECONDS);
        assertEquals(1, ads());
        idleMainLooper(180, SECONDS);
        assertEquals(2, ads());
        // Once the activity is destroyed, the count must stay at 2 through another 180 s.
        controller.destroy();
        idleMainLooper(180, SECONDS);
        assertEquals(2, ads());
    }

    @Test
    public void showAdsRepeatSkipsUnreadyAdButSchedulesNextTry() {
        Activity activity = new Activity();
        // With this id, isReady returns false, so no show can happen.
        UnityAds.initialize(activity, "", null);
        UnitySDK.showAdsRepeat(activity);
        idleMainLooper(180, SECONDS);
        assertEquals(0, ads());
        // The test expects two UnitySDK log entries within 180 s even though no ad was shown.
        assertEquals(2, ShadowLog.getLogsForTag(UnitySDK.TAG).size());
    }
}
