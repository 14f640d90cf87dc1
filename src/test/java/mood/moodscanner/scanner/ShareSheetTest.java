/*
 * Robolectric tests that open the share sheet from the main screen and check what each of its
 * buttons launches. Before each test, openSheet gives the Facebook SDK an executor that drops its
 * work, grants INTERNET and creates the Facebook init provider. It then builds the main activity,
 * clicks share and keeps the shown fragment's dialog and view. Each test either inspects that
 * window or calls tap, which clicks one button and returns the intent the click started.
 */
package mood.moodscanner.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.util.concurrent.Executor;

import mood.moodscanner.scanner.Activitiesxvxczv.MoodcxvxzScannnererwActivity;

@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {
    /**
     * Every share route must carry or end with this store link for the app's own package.
     */
    private static final String STORE_LINK =
            "https://play.google.com/store/apps/details?id=mood.moodscanner.scanner";
    private MoodcxvxzScannnererwActivity main;
    private Dialog sheet;
    private View frame;

    @Before
    public void openSheet() throws Exception {
        // Keeps the Facebook SDK's background work, and so the network, out of the tests.
        FacebookSdk.setExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
            }
        });
        // What Android does at install and start-up: the normal INTERNET permission is granted and
        // the declared FacebookInitProvider initialises the Facebook SDK.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // Looked up by its authority. If the manifest declares no such provider, this gives null
        // and provider.name then throws.
        ProviderInfo provider = app.getPackageManager()
                .resolveContentProvider("mood.moodscanner.scanner.FacebookInitProvider", 0);
        // The class is loaded by name, and create runs the provider's onCreate. This must happen
        // before the activity is built so that the Facebook share code finds the SDK initialised.
        Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                .create(provider);
        // setup() takes the activity through create, start, resume and visible, so the share
        // button is laid out and clickable.
        main = Robolectric.buildActivity(MoodcxvxzScannnererwActivity.class).setup().get();
        main.findViewById(R.id.share_button).performClick();
        // show() commits the fragment transaction asynchronously. Without idling the main looper,
        // findFragmentByTag would still return null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("share");
        sheet = shown.getDialog();
        frame = shown.getView();
    }

    /**
     * Each call consumes one started intent from the activity's shadow. A second tap without a new
     * start would get null.
     */
    private IntentForResult tap(int button) {
        sheet.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet must dismiss itself whenever a button is used.
        assertFalse(sheet.isShowing());
        return shadowOf(main).getNextStartedActivityForResult();
    }

    /**
     * The window has no title, spans the full width, takes its height from R.dimen.dialog_height
     * and ignores touches outside it.
     */
    @Test
    public void opensUntitledFullWidthAndStaysUpOnOutsideTouch() {
        assertTrue(sheet.isShowing());
        assertTrue(sheet.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        WindowManager.LayoutParams size = sheet.getWindow().getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, size.width);
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.dialog_height), size.height);
        assertFalse(shadowOf(sheet).isCancelableOnTouchOutside());
    }

    @Test
    public void googlePlusSendsTextAndStoreLinkForAResult() {
        IntentForResult started = tap(R.id.share_button_google_plus);
        // Activity.startActivity passes -1 as its request code, so a code of 0 or more shows this
        // route was started for a result.
        assertTrue(started.requestCode >= 0);
        assertEquals(Intent.ACTION_SEND, started.intent.getAction());
        assertEquals("text/plain", started.intent.getType());
        String text = started.intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("I love this Mood Scanner Simulator app!"));
        assertTrue(text, text.endsWith(STORE_LINK));
    }

    @Test
    public void facebookStartsFacebookActivityWithLinkQuoteAndHashtag() {
        Intent started = tap(R.id.share_button_facebook).intent;
        assertEquals(FacebookActivity.class.getName(), started.getComponent().getClassName());
        // The Facebook share dialog carries its content in the METHOD_ARGS bundle, under a nested
        // "params" bundle.
        Bundle params = started.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS")
                .getBundle("params");
        assertEquals(STORE_LINK, params.getString("link"));
        assertEquals("Mood Scanner Simulator- Android Apps on Google Play", params.getString("quote"));
        assertEquals("#MoodScanner", params.getString("hashtag"));
    }

    @Test
    public void shareOffersAChooserWithTextAndTheRunningPackagesLink() {
        // The real send intent is wrapped in the chooser as EXTRA_INTENT.
        Intent chooser = tap(R.id.share_button_all).intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Mood Scanner Simulator - Android Apps on Google Play"));
        assertTrue(text, text.endsWith(STORE_LINK));
    }

    @Test
    public void twitterComposesATweetWithTextAndLink() {
        // This route goes through TweetComposer.Builder.show(), which puts the text and the link
        // into the query of a web intent URI.
        Uri tweet = tap(R.id.share_button_twitter).intent.getData();
        assertEquals("/intent/tweet", tweet.getPath());
        assertTrue(tweet.getQueryParameter("text").endsWith("#moodscanner"));
        assertEquals(STORE_LINK, tweet.getQueryParameter("url"));
    }

    /**
     * Native graphics mode makes draw() produce real pixels, which the alpha checks need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void frameClipsItsCornersToTransparent() {
        // The frame's size comes from the layout pass done when the dialog was shown. A width or
        // height of 0 would make createBitmap throw.
        Bitmap drawn = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(drawn));
        // For a 100x50 frame, the pixels at (0,0) and (99,49) must be fully transparent and the
        // one at (50,25) opaque. This means the background is clipped to rounded corners.
        assertEquals(0, Color.alpha(drawn.getPixel(0, 0)));
        assertEquals(0, Color.alpha(drawn.getPixel(drawn.getWidth() - 1, drawn.getHeight() - 1)));
        assertEquals(255, Color.alpha(drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2)));
    }
}
