package mood.moodscanner.scanner.Fragmentsdftrwer43;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

/**
 * Share sheet with Google+, Facebook, Twitter and system-chooser buttons. Each button dismisses
 * the dialog before it starts its own share flow.
 */
public class DialogShareFragmenterg34534 extends DialogFragment {
    private Button cancel_share_button345treg;
    private Window window;
    private ImageView share_button_all435rtfgd;
    private ImageView share_button_facebook435fgd;
    private ImageView share_button_twitter435fgdf;
    private TextView share_text43tgdf;
    private ShareDialog shareDialog45gf;
    private int height435fdg;
    private CallbackManager callbackManager435rteg;
    private ImageView share_button_google_plus345tgf;
    private URL url4325rgfd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set. The DialogFragment sets
        // that content after onCreateView returns, so this is early enough.
        window = getDialog().getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // A touch outside the dialog does not close it. Only the buttons or Back dismiss it.
        getDialog().setCanceledOnTouchOutside(false);
        // Creates callbackManager435rteg, which onActivityResult dereferences. It also runs before
        // the ShareDialog is built on the following lines.
        facebookSDKInitialize();
        View view4354fed = inflater.inflate(R.layout.dialog_fragment_layout,
                container, false);
        init(view4354fed);
        onClickMethods();
        // Read here and applied in onResume, which always runs after onCreateView.
        height435fdg = getResources().getDimensionPixelSize(R.dimen.dialog_height);
        shareDialog45gf = new ShareDialog(this);

        return view4354fed;
    }

    private void onClickMethods() {
        share_button_google_plus345tgf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();
                // The Play Store link is built from the running package name, so it follows
                // whatever applicationId the build uses.
                String url1 = "https://play.google.com/store/apps/details?id=" + appPackageName;
                Intent shareIntent = new PlusShare.Builder(getActivity())
                        .setType("text/plain")
                        .setText("I love this Mood Scanner Simulator app! You have to try it! \n #moodscanner")
                        .setContentUrl(Uri.parse(url1))
                        .getIntent();
                startActivityForResult(shareIntent, 0);
            }
        });
        share_button_facebook435fgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();

                // If Facebook cannot show link content, nothing is shared. The dialog has already
                // been dismissed by then.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent linkContents = new ShareLinkContent.Builder()
                            .setQuote("Mood Scanner Simulator- Android Apps on Google Play")
                            .setContentUrl(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName))
                            .setShareHashtag(new ShareHashtag.Builder().setHashtag("#MoodScanner").build())
                            .build();
                    shareDialog45gf.show(linkContents);
                }
            }
        });
        share_button_all435rtfgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();

                Intent sendandroid309enduserIntent = new Intent(Intent.ACTION_SEND);
                sendandroid309enduserIntent.setType("text/plain");
                sendandroid309enduserIntent.putExtra(Intent.EXTRA_TEXT, "Mood Scanner Simulator - Android Apps on Google Play" + " \n" + " #moodscanner" + " \n" + "https://play.google.com/store/apps/details?id=" + appPackageName);
                startActivity(Intent.createChooser(sendandroid309enduserIntent, "Share link using"));
            }
        });
        share_button_twitter435fgdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
                hideDialogFragment();
                String appPackageName = getActivity().getPackageName();

                try {
                    // If the URL throws, url4325rgfd keeps its previous value, which is null on
                    // the first tap.
                    url4325rgfd = new URL("https://play.google.com/store/apps/details?id=" + appPackageName);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                TweetComposer.Builder builder = new TweetComposer.Builder(getActivity())
                        .text("I love this Mood Scanner Simulator app! You have to try it! \n #moodscanner")
                        .url(url4325rgfd);
                builder.show();
            }
        });
    }

    public void hideDialogFragment() {
        FragmentManager mfragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mfragmentManager.beginTransaction();
        fragmentTransaction.hide(this).commit();
    }

    private void init(View view4354fed) {
        share_button_facebook435fgd = (ImageView) view4354fed.findViewById(R.id.share_button_facebook);
        share_button_twitter435fgdf = (ImageView) view4354fed.findViewById(R.id.share_button_twitter);
        share_button_google_plus345tgf = (ImageView) view4354fed.findViewById(R.id.share_button_google_plus);
        share_button_all435rtfgd = (ImageView) view4354fed.findViewById(R.id.share_button_all);

        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");

        Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public void onResume() {
        super.onResume();
        // The width fills the screen and the height is the fixed dimen. This is reapplied on every
        // resume.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height435fdg);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the Facebook SDK can finish the share flow that ShareDialog started
        // from this fragment.
        callbackManager435rteg.onActivityResult(requestCode, resultCode, data);

    }

    protected void facebookSDKInitialize() {
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        callbackManager435rteg = CallbackManager.Factory.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity3453fghf435dgr = getActivity();
        // The host activity is notified only if it implements OnDismissListener. Otherwise
        // dismissal is silent.
        if (activity3453fghf435dgr instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity3453fghf435dgr).onDismiss(dialog);
        }
    }
}
