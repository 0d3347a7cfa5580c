/*
 * Sets the padding around game tiles in a grid RecyclerView, giving outer columns the edge spacing
 * and inner sides half the item spacing. Home and game-search screens treat a position with
 * remainder 1 as the first column, other screens remainder 0. Views of any other type get no
 * offsets.
 */
package com.valberel.custom.tools;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.list.HomeItem;
import app.list.ListItem;
import app.list.ScreenType;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int edgeSpacing;
    private int itemSpacing;
    private int bottomSpacing;
    private ScreenType screenType;

    public GridSpacingDecoration(int spanCount, int edgeSpacing, int itemSpacing, int bottomSpacing, ScreenType screenType) {
        this.spanCount = spanCount;
        this.edgeSpacing = edgeSpacing;
        this.itemSpacing = itemSpacing;
        this.bottomSpacing = bottomSpacing;
        this.screenType = screenType;
    }

    private boolean isGameItem(int viewType) {
        // && binds tighter than ||: either a home or game-search screen with the home GAME type,
        // or a game-room screen with the list GAME type.
        return (ScreenType.HOME.equals(screenType) || ScreenType.GAME_SEARCH.equals(screenType))
                && viewType == HomeItem.HomeItemType.GAME.getViewType()
                || (ScreenType.GAME_ROOM.equals(screenType)
                && viewType == ListItem.ItemViewType.GAME.getId());
    }

    private boolean isFirstColumn(ScreenType screenType, int childViewAdapterPos) {
        if (ScreenType.HOME.equals(screenType) || ScreenType.GAME_SEARCH.equals(screenType))
            return (childViewAdapterPos % spanCount == 1);
        else
            return (childViewAdapterPos % spanCount == 0);
    }

    private boolean isLastColumn(ScreenType screenType, int childViewAdapterPos) {
        if (ScreenType.HOME.equals(screenType) || ScreenType.GAME_SEARCH.equals(screenType))
            return (childViewAdapterPos % spanCount == 0);
        else
            return (childViewAdapterPos % spanCount == 2);
    }

    @Override
    public void getItemOffsets(Rect outRect, @org.jetbrains.annotations.NotNull View view,
                               RecyclerView parent, @org.jetbrains.annotations.NotNull RecyclerView.State state) {
        // Index of child view in the adapter.
        int childViewAdapterPosition = parent.getChildAdapterPosition(view);
        // Skips views with no adapter position, such as RecyclerView.NO_POSITION, which is -1.
        if (childViewAdapterPosition >= 0) {
            int viewType = parent.getAdapter().getItemViewType(childViewAdapterPosition);
            if (isGameItem(viewType)) {
                if (isFirstColumn(screenType, childViewAdapterPosition))
                    outRect.left = edgeSpacing;
                else
                    outRect.left = itemSpacing / 2;

                if (isLastColumn(screenType, childViewAdapterPosition))
                    outRect.right = edgeSpacing;
                else
                    outRect.right= itemSpacing / 2;

                // Only the home screen gets top spacing, for positions up to spanCount, which is
                // positions 1 to 3 for a span of 3.
                if (ScreenType.HOME.equals(screenType) && childViewAdapterPosition <= spanCount)
                    outRect.top = edgeSpacing;

                outRect.bottom = bottomSpacing;
            }
        }
    }
}
