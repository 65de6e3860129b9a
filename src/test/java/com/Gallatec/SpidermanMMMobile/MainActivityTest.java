/*
 * Robolectric tests for MainActivity. A normal launch shows the described game view and leaves the
 * main looper with nothing scheduled. A changed signing certificate makes the launch schedule a
 * task two to six seconds later. Every generated resource id maps back to its field name.
 */
package com.Gallatec.SpidermanMMMobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchShowsGameViewAndNoExitWithoutCertificate() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("Game view", content.getChildAt(0).getContentDescription());
        assertNull(activity.getActionBar());
        // Duration.ZERO from the paused main looper means no task is pending, so no exit was
        // scheduled.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void madeUpCertificateSchedulesExitTwoToSixSecondsOut() {
        // Replaces the signatures the shadow package manager reports for this package, so the
        // check sees a certificate it does not expect.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0102")};
        long start = SystemClock.uptimeMillis();
        Robolectric.buildActivity(MainActivity.class).setup();
        // The scheduled time is in uptime, so a task at start plus 3500 ms gives a delay of 3500.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - start;
        assertTrue(delay >= 2000 && delay <= 6000);
    }

    @Test
    public void everyIdResolvesToItsName() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Resource entry names may hold dots where R field names hold underscores, so dots
                // are replaced before comparing.
                assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)).replace('.', '_'));
            }
        }
    }
}
