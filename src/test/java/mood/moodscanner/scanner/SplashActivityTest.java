/*
 * Robolectric tests that start the manifest's launcher activity only as far as create, then check
 * when it hands over to the main screen. adListener reaches the splash's InterstitialAd through
 * the field interAd and returns the listener the splash set on it. A test can therefore fire ad
 * events by hand, or let the stub's posted load failure arrive when the looper idles. nextStarted
 * pops one started intent per call, so an assertion that nothing started must come before the
 * intent is consumed.
 */
package mood.moodscanner.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import mood.moodscanner.scanner.Activitiesxvxczv.MoodcxvxzScannnererwActivity;

/** The app as Android starts it: the manifest's launcher activity, the splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<? extends Activity> splash;
    private ImageView icon;

    @Before
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is taken from the launch intent, so the test follows whatever the manifest
        // names as launcher.
        splash = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class),
                launcher).create();
        icon = splash.get().findViewById(R.id.screen_icon);
    }

    private AdListener adListener() {
        // This reads a private field by reflection, so renaming interAd in the splash breaks the
        // test only at run time.
        InterstitialAd ad = ReflectionHelpers.getField(splash.get(), "interAd");
        return ad.getAdListener();
    }

    private Intent nextStarted() {
        return shadowOf(splash.get()).getNextStartedActivity();
    }

    private Intent assertOpensMainScreenWithoutAnimation() {
        Intent main = nextStarted();
        assertEquals(MoodcxvxzScannnererwActivity.class.getName(), main.getComponent().getClassName());
        // Checks the single FLAG_ACTIVITY_NO_ANIMATION bit among whatever other flags are set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
        return main;
    }

    @Test
    public void showsIconIgnoresBackAndOpensMainScreenWhenTheAdFails() throws Exception {
        splash.start().resume().visible();
        // Glide loads the icon off the main thread. The loop waits up to 100 rounds of 50 ms,
        // about 5 seconds, and idles the looper each round to deliver the result.
        for (int i = 0; i < 100 && icon.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("Glide shows the splash icon", icon.getDrawable());
        assertEquals(View.VISIBLE, icon.getVisibility());

        splash.get().onBackPressed();
        // A Back press must leave the splash running.
        assertFalse(splash.get().isFinishing());

        // No ad server is reachable, so the load fails and the main screen opens.
        Intent main = assertOpensMainScreenWithoutAnimation();

        // Running the main screen's onCreate with that intent is what finishes the splash, through
        // the static field.
        Robolectric.buildActivity(MoodcxvxzScannnererwActivity.class, main).setup();
        assertTrue("the main screen finishes the splash", splash.get().isFinishing());
    }

    @Test
    public void loadedAdHidesIconAndClosingItOpensMainScreen() {
        // The listener is called directly, standing in for a load. The icon hides, and the main
        // screen waits until the ad is closed.
        adListener().onAdLoaded();
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertNull(nextStarted());

        adListener().onAdClosed();
        assertOpensMainScreenWithoutAnimation();
    }

    @Test
    public void lateLoadAfterTheAdLeftTheAppShowsNothing() {
        AdListener listener = adListener();
        // After the user has left for the ad, a late load must neither hide the icon nor start
        // anything.
        listener.onAdLeftApplication();
        listener.onAdLoaded();
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertNull(nextStarted());
    }
}
