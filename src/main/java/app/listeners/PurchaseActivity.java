package app.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;

import utils.LoginManager;

/**
 * Base of the screens that sell something (courses, test series, study material): a
 * {@link BaseActivity} that hosts the payment dialogs and the billing helper. Its screens read the
 * signed-in user also as loginManager and the app's preferences also as sharedpreferences.
 */
public class PurchaseActivity extends BaseActivity {

    public LoginManager loginManager;
    public SharedPreferences sharedpreferences;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.loginManager = this.userSession;
        this.sharedpreferences = this.preferences;
    }
}
