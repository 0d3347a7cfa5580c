// Stand-in for Telegram Passport (org.telegram:passport), not served by any registry here.
package org.telegram.passport;

import java.util.Arrays;
import java.util.List;

/** The Telegram Passport data the bot asks for. */
public class PassportScope {
    final List<PassportScopeElementOne> data;

    public PassportScope(PassportScopeElementOne... data) {
        this.data = Arrays.asList(data);
    }
}
