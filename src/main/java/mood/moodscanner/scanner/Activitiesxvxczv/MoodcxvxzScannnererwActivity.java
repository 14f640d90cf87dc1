/*
 * Inflates activity_main, finishes the splash through its static activity field, and makes
 * share_button show DialogShareFragmenterg34534 as a dialog under the tag "share".
 */
package mood.moodscanner.scanner.Activitiesxvxczv;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import mood.moodscanner.scanner.Fragmentsdftrwer43.DialogShareFragmenterg34534;
import mood.moodscanner.scanner.R;

/**
 * Main screen that the splash opens. Its share button opens the share sheet.
 */
public class MoodcxvxzScannnererwActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The splash ignores Back, so it is finished here rather than left under this screen.
        if (SplashActivitycxver4532.activity != null) {
            // The field is null when no splash has set it, for example when this screen is started
            // on its own, and then nothing is finished.
            SplashActivitycxver4532.activity.finish();
        }

        findViewById(R.id.share_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShareSheetTest finds the sheet by the tag "share", so the two must stay equal.
                new DialogShareFragmenterg34534().show(getSupportFragmentManager(), "share");
            }
        });
    }
}
