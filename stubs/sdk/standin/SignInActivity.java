// Stand-in for the sign-in screens of the VK, Facebook, Twitter, Yandex and Telegram Passport SDKs.
package standin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Signs in the stand-in test account at once: answers RESULT_OK with the extras it was started
 * with (the token the SDK stand-in put there), with no UI.
 */
public final class SignInActivity extends Activity {
    public static final String EXTRA_TOKEN = "standin.token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtras(getIntent()));
        finish();
    }

    /** Starts the sign-in for a result under the SDK's request code. */
    public static void start(Activity activity, int requestCode, Intent extras) {
        activity.startActivityForResult(new Intent(activity, SignInActivity.class).putExtras(extras), requestCode);
    }
}
