/*
 * Presents a full-width share sheet with four targets for the app's Play Store page: Google+,
 * Facebook, a generic Android chooser and Twitter. onCreateView initializes the Facebook SDK,
 * inflates the layout, binds the buttons, attaches their listeners and builds the ShareDialog the
 * Facebook listener later uses. Each listener first dismisses the dialog and hides the fragment,
 * then builds its share from the host's package name, so the link points at the running app's
 * store entry. Activity results reaching this fragment go to the Facebook CallbackManager, and
 * dismissal is passed on to the host activity when it listens for it.
 */
package mood.moodscanner.scanner.Fragmentsdftrwer43;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import mood.moodscanner.scanner.R;

public class DialogShareFragmenterg34534 extends DialogFragment {
    private Button cancel_share_button;
    private Window window;
    private ImageView share_button_all;
    private ImageView share_button_facebook;
    private ImageView share_button_twitter;
    private TextView share_text;
    private ShareDialog shareDialog;
    private int height;
    private CallbackManager callbackManager;
    private ImageView share_button_google_plus;
    /**
     * Holds the store URL last built by the Twitter listener; it persists between taps.
     */
    private URL url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        window = getDialog().getWindow();
        // requestFeature must precede the window getting content, so it runs here before the view
        // is inflated and returned.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Taps outside the dialog leave it open.
        getDialog().setCanceledOnTouchOutside(false);
        // Creates callbackManager, which onActivityResult dereferences. It also runs before
        // the ShareDialog is built on the following lines.
        facebookSDKInitialize();
        View view = inflater.inflate(R.layout.dialog_fragment_layout,
                container, false);
        init(view);
        onClickMethods();
        // Read here and applied to the window in onResume.
        height = getResources().getDimensionPixelSize(R.dimen.dialog_height);
        // Built with this fragment as host, so results of the share flow it starts are delivered
        // to this fragment.
        shareDialog = new ShareDialog(this);

        return view;
    }

    private void onClickMethods() {
        share_button_google_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                // dismiss() closes the dialog and hideDialogFragment also hides the fragment in
                // its own transaction; every listener repeats this pair before sharing.
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();
                // The id query parameter is the package name taken from the host activity.
                String url1 = "https://play.google.com/store/apps/details?id=" + appPackageName;
                Intent shareIntent = new PlusShare.Builder(getActivity())
                        .setType("text/plain")
                        .setText("I love this Mood Scanner Simulator app! You have to try it! \n #moodscanner")
                        .setContentUrl(Uri.parse(url1))
                        .getIntent();
                // Launched with request code 0, so its result lands in onActivityResult and is
                // passed to the Facebook CallbackManager too.
                startActivityForResult(shareIntent, 0);
            }
        });
        share_button_facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();

                // When Facebook cannot show link content, nothing is shared, though the dialog has
                // already been dismissed and hidden.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContents = new ShareLinkContent.Builder()
                            .setQuote("Mood Scanner Simulator- Android Apps on Google Play")
                            .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))
                            .setShareHashtag(new ShareHashtag.Builder().setHashtag("#MoodScanner").build())
                            .build();
                    shareDialog.show(linkContents);
                }
            }
        });
        share_button_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();

                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The extra text is three lines: the title, the hashtag and the store link, joined
                // by " \n".
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Mood Scanner Simulator - Android Apps on Google Play" + " \n" + " #moodscanner" + " \n" + "https://play.google.com/store/apps/details?id=" + appPackageName);
                // createChooser asks the user for a target app every time instead of using a
                // default.
                startActivity(Intent.createChooser(sendIntent, "Share link using"));
            }
        });
        share_button_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();

                try {
                    // If the URL throws, url keeps its previous value, which is null on
                    // the first tap.
                    url = new URL("https://play.google.com/store/apps/details?id=" + appPackageName);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                // The tweet uses whatever url holds; after a successful build on this tap that is
                // the store link just created.
                new TweetComposer.Builder(getActivity())
                        .text("I love this Mood Scanner Simulator app! You have to try it! \n #moodscanner")
                        .url(url)
                        .show();
            }
        });
    }

    public void hideDialogFragment() {
        // commit() applies the hide asynchronously; called after the activity has saved its state,
        // it throws IllegalStateException.
        getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
    }

    private void init(View view) {
        share_button_facebook = view.findViewById(R.id.share_button_facebook);
        share_button_twitter = view.findViewById(R.id.share_button_twitter);
        share_button_google_plus = view.findViewById(R.id.share_button_google_plus);
        share_button_all = view.findViewById(R.id.share_button_all);

        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");

        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public void onResume() {
        super.onResume();
        // Stretches the dialog to full width at the height read in onCreateView and centers it, on
        // every resume.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // callbackManager is created in facebookSDKInitialize during onCreateView, so it is set
        // once the view exists.
        callbackManager.onActivityResult(requestCode, resultCode, data);

    }

    protected void facebookSDKInitialize() {
        // Uses the application context the SDK already holds rather than this fragment's context.
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        // The host hears about the dismissal only if it implements
        // DialogInterface.OnDismissListener; otherwise nothing more happens.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }
}
