/*
 * Tells DiffUtil how to match and compare two snapshots of HomeItem rows. Items match by key. For
 * two GAME items, the contents count as equal only when both games exist and share an id.
 */
package app.form;

import androidx.recyclerview.widget.DiffUtil;

import app.list.HomeItem;

import java.util.List;
import java.util.Objects;

public class ItemDiffCallback extends DiffUtil.Callback {

    /**
     * Held by reference; the positions DiffUtil passes in index straight into these lists, so the
     * lists must not change while a diff runs.
     */
    private final List<HomeItem> oldList;
    private final List<HomeItem> newList;

    public ItemDiffCallback(List<HomeItem> oldList, List<HomeItem> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    // Size of the old list
    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    // Size of the new list
    @Override
    public int getNewListSize() {
        return newList.size();
    }

    // Whether both positions hold the same item
    @Override
    public boolean areItemsTheSame(int oldItemPos, int newItemPos) {
        // DiffUtil asks areContentsTheSame only for pairs this method accepts.
        return oldList.get(oldItemPos).getKey() == newList.get(newItemPos).getKey();
    }

    // Whether both positions hold equal contents; games are also compared by id
    @Override
    public boolean areContentsTheSame(int oldItemPos, int newItemPos) {
        HomeItem oldItem = oldList.get(oldItemPos);
        HomeItem newItem = newList.get(newItemPos);

        // Example: two GAME items with the same key but game ids 5 and 7 give false, so the row is
        // reported as changed; a null game on either side also gives false.
        if (oldItem.getType() == HomeItem.HomeItemType.GAME && newItem.getType() == HomeItem.HomeItemType.GAME) {
            return oldItem.getGame() != null
                    && newItem.getGame() != null
                    && Objects.equals(oldItem.getKey(), newItem.getKey())
                    && oldItem.getGame().getId() == newItem.getGame().getId();
        } else {
            return Objects.equals(oldItem.getKey(), newItem.getKey());
        }
    }
}
