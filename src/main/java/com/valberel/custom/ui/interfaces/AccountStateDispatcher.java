/*
 * Routes a login state to the matching AccountStateListener callback. NOT_LOGGED, PLAYER and
 * ORGANIC each call one method, and any other state calls nothing.
 */
package com.valberel.custom.ui.interfaces;

import app.list.LoginStatus;

public final class AccountStateDispatcher {

    public static void dispatchState(AccountStateListener listener, LoginStatus.LoginState state) {
        switch (state) {
            case NOT_LOGGED:
                listener.onNotLoggedState();
                break;
            case PLAYER:
                listener.onPlayerState();
                break;
            case ORGANIC:
                listener.onOrganicState();
                break;
        }
    }
}
