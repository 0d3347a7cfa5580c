/*
 * Row wrapper for the shop list; PRODUCT is the only row type.
 */
package app.list

/**
 * One row of the shop list.
 */
data class ShopItem(val itemType: ItemType, val product: BonusProduct?) {
    enum class ItemType {
        PRODUCT
    }
}
