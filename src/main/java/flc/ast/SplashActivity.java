package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import stark.common.core.base.BaseSplashAcWithTerms;

/** The launcher: opens the home screen. Reopened on a return to the foreground, it just closes. */
public class SplashActivity extends BaseSplashAcWithTerms {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A reopen from the background carries backToForeground. In that case the splash only
        // finishes and starts nothing.
        if (!getIntent().getBooleanExtra("backToForeground", false)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }
}
