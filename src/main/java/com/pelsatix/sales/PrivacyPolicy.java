/*
 * Shows the privacy policy screen full-screen, inflating activity_policy and looking up its title,
 * subtitle and paragraph text views. No text is set here, so what appears comes entirely from the
 * layout.
 */
package com.pelsatix.sales;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.TextView;

public class PrivacyPolicy extends AppCompatActivity {

    TextView titlepol, paragraph1, subtitlepol1, paragraph2, subtitlepol2, paragraph3, policyTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        // FLAG_FULLSCREEN hides the status bar, as on the main screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        policyTitle = findViewById(R.id.policyTitle);
        paragraph1 = findViewById(R.id.paragraph1);
        titlepol = findViewById(R.id.titlepol);
        subtitlepol1 = findViewById(R.id.subtitlepol1);
        paragraph2 = findViewById(R.id.paragraph2);
        subtitlepol2 = findViewById(R.id.subtitlepol2);
        paragraph3 = findViewById(R.id.paragraph3);
    }
}
