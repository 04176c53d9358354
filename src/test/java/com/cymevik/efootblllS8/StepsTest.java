/*
 * Tests the menu and the two steps that follow it: the gender step activity_1 and the username
 * step activity_2. It also tests how interstitials are counted and shown as the user moves on, how
 * each step fills its ad slots and the policy screen. menu() stores key-value pairs in the app's
 * shared preferences before the menu is built, as the splash would. moveOn() plays a move through
 * the gender step and collects every Activity it started. ConstantFile.clickNot and MenuActivity's
 * format field are static, so they keep their values from one build to the next. The tests reset
 * clickNot in setUp and read or set these fields directly.
 */
package com.cymevik.efootblllS8;

import static com.cymevik.efootblllS8.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.webkit.WebView;

import com.cymevik.efootblllS8.activities.mMainActivity;
import com.cymevik.efootblllS8.interstitals.HouseAds;
import com.cymevik.efootblllS8.others.ConstantFile;
import com.cymevik.efootblllS8.others.filemethod;
import com.cymevik.efootblllS8.wallpapers.wallpaperMain;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StepsTest {

    /**
     * The menu most recently built by menu().
     */
    MenuActivity menu;

    @Before
    public void setUp() {
        // clickNot is a static counter that counts moves towards the next interstitial. Each test
        // starts it from clickNotx, and a test that shows an ad expects it back at clickNotx
        // afterwards.
        ConstantFile.clickNot = ConstantFile.clickNotx;
    }

    @After
    public void tearDown() {
        stop();
    }

    /** The menu, after the given preferences are stored as the splash would. */
    MenuActivity menu(String... keyValues) {
        // Takes keyValues as key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        // For example, menu("ActTyper", "guideguide") stores the single preference ActTyper =
        // guideguide.
        for (int i = 0; i < keyValues.length; i += 2) prefs().edit().putString(keyValues[i], keyValues[i + 1]).apply();
        // The preferences are written before the menu is built, so the menu reads them during
        // setup.
        return menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
    }

    static String className(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** Moves on from the gender step, as the user does, and names the screens that opened. */
    List<String> moveOn(Intent toStep1) {
        // Builds the gender step with the given intent, ticks the man box and clicks next.
        activity_1 step = Robolectric.buildActivity(activity_1.class, toStep1).setup().get();
        step.findViewById(R.id.checkBox_man).performClick();
        step.findViewById(R.id.buttonnext).performClick();
        List<String> started = new ArrayList<>();
        // getNextStartedActivity removes each intent as it returns it and gives null when none are
        // left. This loop therefore collects every screen the move started in order, such as an ad
        // screen together with activity_2.
        for (Intent intent; (intent = shadowOf(step).getNextStartedActivity()) != null; ) started.add(className(intent));
        return started;
    }

    @Test
    public void menuOpensTheStepsAndThePolicy() {
        menu();
        menu.findViewById(R.id.button_guide).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(activity_1.class.getName(), className(intent));
        // The guide button passes its target in two ways: as the GOTOWHERE extra and as the
        // ActTyper preference. The username step reads ActTyper later.
        assertEquals("guideguide", intent.getStringExtra("GOTOWHERE"));
        assertEquals("guideguide", prefs().getString("ActTyper", null));
        menu.findViewById(R.id.button_policy).performClick();
        assertEquals(my_policy.class.getName(), className(shadowOf(menu).getNextStartedActivity()));
    }

    @Test
    public void genderStepWaitsThenNeedsOneBox() throws Exception {
        menu();
        menu.findViewById(R.id.button_wallpapers).performClick();
        activity_1 step = Robolectric.buildActivity(activity_1.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        View next = step.findViewById(R.id.buttonnext);
        CheckBox man = step.findViewById(R.id.checkBox_man);
        CheckBox woman = step.findViewById(R.id.checkBox_woman);
        // The next button starts invisible and shows only after the looper has run for a while.
        assertEquals(View.INVISIBLE, next.getVisibility());
        waitFor(() -> next.getVisibility() == View.VISIBLE);

        next.performClick();
        assertEquals("Please Select Your Gender", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(step).getNextStartedActivity());

        // Ticking woman after man leaves only woman checked, so the two boxes act as a single
        // choice.
        man.performClick();
        woman.performClick();
        assertFalse(man.isChecked());
        assertTrue(woman.isChecked());
        next.performClick();
        Intent intent = shadowOf(step).getNextStartedActivity();
        assertEquals(activity_2.class.getName(), className(intent));
        assertEquals("wallswalls", intent.getStringExtra("GOTOWHERE"));
        // A completed move also stores "setazero" under filemethod.x_value.
        assertEquals("setazero", prefs().getString(filemethod.x_value, null));
    }

    @Test
    public void usernameStepNeedsANameAndOpensTheChosenScreen() throws Exception {
        // Covers both values of ActTyper. "guideguide" leads to mMainActivity and "wallswalls"
        // leads to wallpaperMain, and menu() stores the value again on each pass.
        for (Class<?> target : new Class<?>[]{mMainActivity.class, wallpaperMain.class}) {
            menu("ActTyper", target == mMainActivity.class ? "guideguide" : "wallswalls");
            activity_2 step = Robolectric.buildActivity(activity_2.class).setup().get();
            View next = step.findViewById(R.id.button_3);
            waitFor(() -> next.getVisibility() == View.VISIBLE);
            next.performClick();
            assertEquals("Enter Your UserName", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(step).getNextStartedActivity());

            ((EditText) step.findViewById(R.id.edit_txt)).setText("Striker");
            next.performClick();
            Intent intent = shadowOf(step).getNextStartedActivity();
            assertEquals(target.getName(), className(intent));
            assertTrue(step.isFinishing());
            // The target is built from the intent it was sent, and it must come up with a support
            // action bar.
            assertNotNull(((androidx.appcompat.app.AppCompatActivity) Robolectric.buildActivity(target.asSubclass(android.app.Activity.class), intent).setup().get()).getSupportActionBar());
        }
    }

    @Test
    public void everyMoveShowsTheActiveNetworksInterstitialWhenIntClicksIsOne() throws Exception {
        // Served through the splash with adsCounter 1, so the stored preferences make every move
        // show an ad. The shipped element names admob as the network, as SplashTest checks.
        SplashTest.splash(config().put("adsCounter", "1"));
        ShadowLog.clear();
        menu();
        moveOn(new Intent().putExtra("GOTOWHERE", "guideguide"));
        // The move finishes only once the admob interstitial has logged that it was closed.
        waitFor(() -> logged("admob inter closed"));

        // With the network set to "none", the move opens HouseAds alongside the next step.
        prefs().edit().putString(ConstantFile.string_active_AdsNetwork, "none").apply();
        assertTrue(moveOn(new Intent()).contains(HouseAds.class.getName()));
    }

    @Test
    public void aSplashStartedTwiceLeavesOneUnityListener() throws Exception {
        // Runs the splash twice with Unity as the network. The count below must be exactly one
        // finish log, so the second start does not add a second listener.
        for (int start = 0; start < 2; start++) SplashTest.splash(config().put("active_AdsNetwork", "unity").put("adsCounter", "1"));
        ShadowLog.clear();
        menu();
        moveOn(new Intent());
        waitFor(() -> logged("Unity Interstitial finish --> unity-inter-placement-1"));
        assertEquals(1, ShadowLog.getLogsForTag("efootblllS8").stream().filter(l -> l.msg.startsWith("Unity Interstitial finish")).count());
    }

    @Test
    public void withIntClicksThreeTheFourthMoveShowsAnAd() {
        // With adsCounter 3 and the network set to none, moves 1 to 3 open only activity_2, and
        // move 4 also opens HouseAds. After that ad, clickNot is back at clickNotx.
        menu(ConstantFile.string_adsCounter, "3", ConstantFile.string_active_AdsNetwork, "none");
        for (int move = 1; move <= 3; move++) {
            assertEquals(List.of(activity_2.class.getName()), moveOn(new Intent()));
        }
        assertTrue(moveOn(new Intent()).contains(HouseAds.class.getName()));
        assertEquals(ConstantFile.clickNotx, ConstantFile.clickNot);
    }

    @Test
    public void stepsFillTheirAdSlotsByFormat() throws Exception {
        // Each step reads its own pair of preferences. activity_1 is set to a native ad from
        // admob, and activity_2 is set to a rectangle ad from facebook.
        menu(ConstantFile.string_AdFormat__activity1, "native", ConstantFile.string_Ad__xNative, "admob",
                ConstantFile.string_AdFormat__activity2, "rectangle", ConstantFile.string_Ad__xRectangle, "facebook");
        activity_1 first = Robolectric.buildActivity(activity_1.class).setup().get();
        ViewGroup nativeSlot = first.findViewById(R.id.RELATIVE_NATIVE);
        assertEquals(View.GONE, first.findViewById(R.id.RELATIVE_RECTANGLE).getVisibility());
        // The native view arrives later, so the test waits until the slot holds exactly one child.
        waitFor(() -> nativeSlot.getChildCount() == 1);
        assertTrue(nativeSlot.getChildAt(0) instanceof com.google.android.gms.ads.nativead.NativeAdView);

        activity_2 second = Robolectric.buildActivity(activity_2.class).setup().get();
        ViewGroup rectangleSlot = second.findViewById(R.id.RELATIVE_RECTANGLE);
        assertEquals(View.GONE, second.findViewById(R.id.RELATIVE_NATIVE).getVisibility());
        // The rectangle ad is checked without waiting, so the slot must be filled during setup.
        assertTrue(rectangleSlot.getChildAt(0) instanceof com.facebook.ads.AdView);

        // Setting the static format field directly changes how the next activity_1 is built. With
        // "banner", both the native slot and the rectangle slot are gone.
        MenuActivity.xadformat_activity1 = "banner";
        first = Robolectric.buildActivity(activity_1.class).setup().get();
        assertEquals(View.GONE, first.findViewById(R.id.RELATIVE_NATIVE).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.RELATIVE_RECTANGLE).getVisibility());
    }

    @Test
    public void policyShowsTheBundledPageAndTheChosenBanner() {
        for (String network : new String[]{"admob", "applovin"}) {
            menu(ConstantFile.string_Ad__xBanner, network);
            my_policy policy = Robolectric.buildActivity(my_policy.class).setup().get();
            assertEquals("file:///android_asset/privacypolicy.html", shadowOf((WebView) policy.findViewById(R.id.wb)).getLastLoadedUrl());
            // Each network fills its own frame: admob uses AdFramebanner and applovin uses
            // AdFramebannerMax. The frame must hold exactly one child.
            ViewGroup frame = policy.findViewById(network.equals("admob") ? R.id.AdFramebanner : R.id.AdFramebannerMax);
            assertEquals(1, frame.getChildCount());
            // The admob frame holds a Google AdView, and the applovin frame holds the static
            // MaxBanner.maxAdView.
            assertTrue(frame.getChildAt(0) instanceof com.google.android.gms.ads.AdView || frame.getChildAt(0) == com.cymevik.efootblllS8.banners.MaxBanner.maxAdView);
        }
    }
}
