// Stand-in for Telegram Passport (org.telegram:passport), not served by any registry here.
package org.telegram.passport;

/** One kind of Telegram Passport data the bot asks for. */
public class PassportScopeElementOne {
    final String type;

    public PassportScopeElementOne(String type) {
        this.type = type;
    }
}
