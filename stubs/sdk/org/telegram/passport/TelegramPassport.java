// Stand-in for Telegram Passport (org.telegram:passport), not served by any registry here.
package org.telegram.passport;

import android.app.Activity;
import android.content.Intent;

import standin.SignInActivity;

/**
 * Hands the request to {@link SignInActivity}, which answers RESULT_OK at once; as with Telegram,
 * the data goes to the bot, not to the app.
 */
public class TelegramPassport {
    private TelegramPassport() {
    }

    /**
     * Ignores the request, while Telegram Passport checks its fields and sends them to Telegram.
     */
    public static void request(Activity activity, AuthRequest request, int requestCode) {
        SignInActivity.start(activity, requestCode, new Intent());
    }

    /** What the bot asks the user to share. */
    public static class AuthRequest {
        public int botID;
        public String publicKey;
        public String nonce;
        public PassportScope scope;
    }
}
