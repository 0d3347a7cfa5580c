/*
 * Lists five category constants; the enum carries no fields or behaviour.
 */
package com.valberel.custom.ui.home;

/**
 * The category tabs of the home screen, as links and the activity name them.
 */
public final class HomeTabs {

    public enum Category {
        BEST,
        NEW,
        FAVOURITES,
        SLOTS,
        TABLE
    }
}
