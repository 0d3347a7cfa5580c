/*
 * Callback that receives a clicked game together with the view that shows its thumbnail.
 */
package com.valberel.custom.ui.interfaces;

import android.view.View;

import app.list.Game;

public interface GameClickListener {
    void onGameClick(Game game, View thumbView);
}
