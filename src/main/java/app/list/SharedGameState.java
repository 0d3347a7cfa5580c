/*
 * Process-wide holder created eagerly; its public fields are set and read directly and keep their
 * values until overwritten.
 */
package app.list;

import android.graphics.Bitmap;

/**
 * The game and tournament chosen on one screen, held for the pregame screen that opens next.
 */
public class SharedGameState {

    private static final SharedGameState instance = new SharedGameState();

    public Game game;
    public Bitmap thumbnail;
    public OrderDetail orderDetail;
    public boolean favouritesChanged;

    public static SharedGameState getInstance() {
        return instance;
    }
}
