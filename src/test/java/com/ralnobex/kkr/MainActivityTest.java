/*
 * Tests MainActivity's splash in both network states. The network helper sets mobile and Wi-Fi
 * together, so a test is either fully online or fully offline. Online, the splash must wait, start
 * HomeScreen and finish. Offline it shows Nointernet_dialog: Retry swaps in a new dialog while
 * still offline and leads on to the splash once online, and Exit closes the dialog, finishes the
 * activity and calls System.exit(0). The exit test catches that call with a SecurityManager so the
 * test JVM keeps running.
 */
package com.ralnobex.kkr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Both types get the same state, as the splash goes offline only when neither mobile nor Wi-Fi
     * is connected.
     */
    static void network(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
        NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(detailed, type, 0, connected, state));
        }
    }

    static void assertOpensHomeAfterSplash(MainActivity activity) {
        assertFalse(activity.isFinishing());
        // The activity must not be finishing before this; the three seconds then let the delayed
        // start of HomeScreen run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineSplashOpensHomeAfterThreeSeconds() {
        network(true);
        assertOpensHomeAfterSplash(Robolectric.setupActivity(MainActivity.class));
    }

    @Test
    public void offlineRetryShowsNewDialogThenHomeOnceOnline() {
        network(false);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Nointernet_dialog first = (Nointernet_dialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());

        // The button field is filled in the dialog's onCreate, which ran when MainActivity showed
        // it, and MainActivity attached its listener after that.
        first.btn_nid_retry.performClick();
        Nointernet_dialog second = (Nointernet_dialog) ShadowDialog.getLatestDialog();
        // Retry dismisses the old dialog and shows a new instance rather than showing the same one
        // again.
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());

        network(true);
        second.btn_nid_retry.performClick();
        assertFalse(second.isShowing());
        // The same activity is used, so the delayed start to HomeScreen is counted from this
        // successful retry.
        assertOpensHomeAfterSplash(activity);
    }

    @Test
    public void offlineExitFinishesAndEndsProcess() {
        network(false);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Nointernet_dialog dialog = (Nointernet_dialog) ShadowDialog.getLatestDialog();
        SecurityManager previous = System.getSecurityManager();
        // checkPermission is left empty so every other check passes, including setting the
        // previous manager back in the finally block.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing stops System.exit, so the JVM survives and the status reaches the catch
                // as "exit <status>".
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.btn_nid_exit.performClick();
            fail("System.exit was not called");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The throw ended the listener at its exit call, so dismissing the dialog and finishing
        // the activity must happen before System.exit.
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
