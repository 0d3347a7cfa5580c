package com.valberel.custom.ui.interfaces;

import app.list.LoginStatus;

/**
 * Callers that dispatch through AccountStateDispatcher receive only the three per-state callbacks.
 */
public interface AccountStateListener {
    // Вызывается, если статус “NOT_LOGGED”
    void onNotLoggedState();

    // Вызывается, если статус “ORGANIC”
    void onOrganicState();

    // Вызывается, если статус “PLAYER”
    void onPlayerState();

    void onStateChanged(LoginStatus.LoginState newState);
}
