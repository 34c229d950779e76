/*
 * Walks the app from launch as a chain of screens: each pass builds the activity for the current
 * intent, prints the text it shows, runs three seconds of main-looper time so delayed work fires,
 * then follows whatever activity it started. The loop ends when a screen starts nothing.
 */
package com.ralnobex.kkr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android's launcher does, with Robolectric as the host: opens MainActivity,
 * lets the splash run, starts each activity that a screen asks for and prints what it shows.
 * Run it with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() {
        // Same action, category and explicit class that the launcher uses to open the app.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.ralnobex.kkr", MainActivity.class.getName());
        Class<? extends Activity> screen = MainActivity.class;
        while (intent != null) {
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            StringBuilder texts = new StringBuilder();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println(screen.getSimpleName() + ":" + texts);
            // Runs every main-looper task due within three seconds, such as a splash's delayed
            // start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                try {
                    // Follows the intent by its component's class name, so each screen must start
                    // the next one with an explicit intent.
                    screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // Depth-first order with empty texts skipped; a title "A" above a button "B" gives " [A]
        // [B]".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
