/*
 * Robolectric tests for the house ad, the AdMob app-open ad and its expiry. They use shared
 * helpers: serve supplies a config element to the screens, waitFor polls a condition, logged
 * checks the log output and stop is called after every test to reset. Each test starts from
 * whatever its own lines set in preferences and Edit_Me.
 */
package com.cymevik.efootblllS8;

import static com.cymevik.efootblllS8.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.cymevik.efootblllS8.interstitals.HouseAds;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.Edit_Me;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void tearDown() {
        // Runs after each test so served config and waits do not leak into the next test.
        stop();
    }

    @Test
    public void houseAdFillsFromTheFeedAndClosesAfterTheCountdown() throws Exception {
        // A one-second countdown keeps the wait for the close button short.
        Edit_Me.house_ads_loading = 1;
        serve(config());
        HouseAds house = Robolectric.buildActivity(HouseAds.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView title = dialog.findViewById(R.id.app_title);
        // The feed fills the dialog asynchronously, so the test waits for the title instead of
        // asserting at once.
        waitFor(() -> title.getText().toString().equals("Football Quiz"));
        assertEquals("Test what you know about football. Free to play.", ((TextView) dialog.findViewById(R.id.app_discrip_txt)).getText().toString());

        dialog.findViewById(R.id.myadcardView).performClick();
        Intent install = shadowOf(house).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The click must open an ACTION_VIEW intent whose URI ends with the served package as the
        // id query.
        assertTrue(install.getDataString().endsWith("?id=com.example.footballquiz"));

        View close = dialog.findViewById(R.id.close_id);
        // The close button appears only after the countdown set above has run.
        waitFor(() -> close.getVisibility() == View.VISIBLE);
        close.performClick();
        assertTrue(house.isFinishing());
    }

    @Test
    public void aFeedArrivingAfterTheHouseAdClosedIsDropped() throws Exception {
        serve(config());
        // The test releases answer only after the house ad is closed and destroyed.
        answer = new CountDownLatch(1);
        ActivityController<HouseAds> house = Robolectric.buildActivity(HouseAds.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_id).performClick();
        house.pause().stop().destroy();
        answer.countDown();
        long end = System.currentTimeMillis() + 1000;
        // Waits one second so a late fill would have time to land before the check.
        waitFor(() -> System.currentTimeMillis() > end);
        assertNotEquals("Football Quiz", ((TextView) dialog.findViewById(R.id.app_title)).getText().toString());
    }

    @Test
    public void houseAdFeedMissingAKeySaysUnknownError() throws Exception {
        JSONObject element = config();
        // Removing one required key must produce the "Unknown Error" toast.
        element.remove("HouseAds_title");
        serve(element);
        Robolectric.buildActivity(HouseAds.class).setup();
        waitFor(() -> "Unknown Error".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void appOpenAdLoadsOnOneForegroundStartAndShowsOnTheNext() throws Exception {
        prefs().edit().putString(ConstantFile.string_active_AdsNetwork, "admob").apply();
        // Registers the process lifecycle owner so foreground starts reach the app-open manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        mApplication app = (mApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        ActivityController<MenuActivity> screen = Robolectric.buildActivity(MenuActivity.class).setup();
        waitFor(app.appOpenManager::isAdAvailable);
        // The first foreground start only loads the ad and must not show it.
        assertFalse(logged("Ad_OPEN :--> ad showed"));

        screen.pause().stop();
        // Two idle seconds on the main looper separate the stop from the restart.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        screen.start().resume();
        // The second foreground start shows the loaded ad, and its dismissal is logged.
        waitFor(() -> logged("Ad_OPEN :--> ad showed") && logged("Ad_OPEN :--> dismiss"));
    }

    @Test
    public void anAppOpenAdOlderThanFourHoursIsNotShown() throws Exception {
        prefs().edit().putString(ConstantFile.string_active_AdsNetwork, "admob").apply();
        AppOpenManager manager = new AppOpenManager((mApplication) RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication());
        manager.fetchAd("open-id");
        waitFor(manager::isAdAvailable);
        Field loadTime = AppOpenManager.class.getDeclaredField("loadTime");
        loadTime.setAccessible(true);
        // Subtracting 4 × 3,600,000 ms, which is 14,400,000 ms or four hours, makes the ad at
        // least four hours old, so isAdAvailable must report false.
        loadTime.setLong(manager, loadTime.getLong(manager) - 4 * 3600000L);
        assertFalse(manager.isAdAvailable());
        manager.showAdIfAvailable();
        // With no available ad, showAdIfAvailable must not reach the show path.
        assertFalse(logged("Ad_OPEN :--> Will show ad"));
    }
}
