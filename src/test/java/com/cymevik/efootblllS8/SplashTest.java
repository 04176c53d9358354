/*
 * Checks the splash screen against config elements served on this machine through TestSupport.
 * Each test starts launcher_ and runs the looper until its button is visible. It then reads what
 * the splash stored in shared preferences, the visibility of its views, its toasts and the
 * Activity it started. tearDown stops the server after every test, so each test serves its own
 * element.
 */
package com.cymevik.efootblllS8;

import static com.cymevik.efootblllS8.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cymevik.efootblllS8.others.ConstantFile;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void tearDown() {
        // Closes this test's config host and opens the latch again, so no server or blocked
        // request carries over into the next test.
        stop();
    }

    /**
     * Serves the element, starts the splash and runs the looper until the button shows.
     * TestSupport.waitFor throws "timed out" after 600 rounds of 100 ms, so a splash that never
     * shows its button fails here.
     */
    static launcher_ splash(JSONObject element) throws Exception {
        serve(element);
        launcher_ splash = Robolectric.buildActivity(launcher_.class).setup().get();
        Button button = splash.findViewById(R.id.button);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        return splash;
    }

    @Test
    public void fetchesConfigShowsButtonAndOpensMenu() throws Exception {
        launcher_ splash = splash(config());
        assertEquals("dont_change_this", prefs().getString(ConstantFile.string_json_check, null));
        assertEquals("admob", prefs().getString(ConstantFile.string_active_AdsNetwork, null));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.textloading).getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.prog).getVisibility());

        splash.findViewById(R.id.button).performClick();
        assertEquals("Starting...", ShadowToast.getTextOfLatestToast());
        // The next started Activity is read only after the splash is finishing, so the click's
        // work has had time to run.
        waitFor(splash::isFinishing);
        assertEquals(MenuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anotherCheckValueShowsTheErrorAndKeepsTheSplash() throws Exception {
        // Only json_check differs from the shipped element. The assertions show that any value
        // other than "dont_change_this" leaves the splash in its error state, and a click then
        // opens nothing.
        launcher_ splash = splash(config().put("json_check", "changed"));
        Button button = splash.findViewById(R.id.button);
        assertEquals("Error", button.getText().toString());
        assertEquals("Something Is Wrong /:", ((TextView) splash.findViewById(R.id.textloading)).getText().toString());
        button.performClick();
        assertEquals("Error, Please try again with Internet or restart the app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aMissingKeyStillEndsInTheButton() throws Exception {
        // The expected check value is stored before the splash starts. The served element has no
        // adsCounter and names "unity" as its network.
        prefs().edit().putString(ConstantFile.string_json_check, "dont_change_this").apply();
        JSONObject element = config();
        element.remove("adsCounter");
        element.put("active_AdsNetwork", "unity");
        launcher_ splash = splash(element);
        // the element's writes are skipped, and the values stored before stay
        assertNull(prefs().getString(ConstantFile.string_active_AdsNetwork, null));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.textloading).getVisibility());
    }

    @Test
    public void offlineSplashSaysNoInternet() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the splash reports "No Internet" as soon as it is set up.
        // No config is served in this test.
        shadowOf(manager).setActiveNetworkInfo(null);
        launcher_ splash = Robolectric.buildActivity(launcher_.class).setup().get();
        assertEquals("No Internet", ShadowToast.getTextOfLatestToast());
        // Runs 6 seconds of looper time; the button stays invisible afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.button).getVisibility());
    }
}
