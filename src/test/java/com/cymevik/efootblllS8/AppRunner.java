/*
 * Drives the real screens in order by clicks, because Robolectric only records the intents an
 * Activity starts and does not open them. next() takes the latest recorded intent and builds the
 * Activity it names, passing that intent along. Between steps, wait() moves the main looper's
 * clock on and sleeps briefly on the real clock, so that delayed work runs and results from
 * background threads can be posted. show() and print() write each screen's visible texts and any
 * toast to standard output.
 */
package com.cymevik.efootblllS8;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Starts the app in its host as a phone would, with the config host of stubs/config running, and
 * presses through splash, menu, gender step, username step and guide, printing each screen.
 * Run by name: mvn -q test -Dtest=AppRunner
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.buildActivity(launcher_.class).setup().get();
        // Gives the splash 8 seconds of looper time before its button is clicked, so it has time
        // to fetch and show that button.
        wait(8);
        show(screen);
        screen.findViewById(R.id.button).performClick();
        screen = next(screen, 3);
        screen.findViewById(R.id.button_guide).performClick();
        screen = next(screen, 3);
        screen.findViewById(R.id.checkBox_man).performClick();
        screen.findViewById(R.id.buttonnext).performClick();
        screen = next(screen, 3);
        ((EditText) screen.findViewById(R.id.edit_txt)).setText("Striker");
        screen.findViewById(R.id.button_3).performClick();
        // The last opened screen is only printed. Its result is not needed, because nothing is
        // clicked after it.
        next(screen, 1);
    }

    /**
     * Each of seconds * 10 rounds advances the looper by 100 ms and then sleeps 20 ms of real
     * time. So wait(8) is 80 rounds: 8 seconds on the looper and about 1.6 seconds on the wall
     * clock, which lets background threads post their results.
     */
    static void wait(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Opens the screen the current one started, as the system would, and shows it. */
    static Activity next(Activity screen, int seconds) throws Exception {
        wait(2);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        System.out.println("--> opens " + intent.getComponent().getShortClassName());
        // The Activity is built with the intent itself, so any extras the previous screen put in
        // reach it.
        Activity opened = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        wait(seconds);
        show(opened);
        return opened;
    }

    static void show(Activity screen) {
        System.out.println("== " + screen.getLocalClassName() + " \"" + screen.getTitle() + "\"");
        print(screen.getWindow().getDecorView(), "  ");
        if (ShadowToast.shownToastCount() > 0) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        // Clearing the toasts here means a toast is printed only under the screen it appeared on.
        ShadowToast.reset();
    }

    static void print(View view, String indent) {
        // A hidden view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // CheckBox is tested before Button because CheckBox extends Button. An EditText is not
            // a Button, so it falls through to "field".
            String kind = view instanceof CheckBox ? "checkbox" : view instanceof Button ? "button" : view instanceof EditText ? "field" : "text";
            // Only the first line of a multi-line text is printed.
            System.out.println(indent + kind + ": " + ((TextView) view).getText().toString().split("\n")[0]);
        }
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent);
    }
}
