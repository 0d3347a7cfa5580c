/*
 * Represents one row of a lottery list: one of two section titles, a load row, a footer, or a
 * lottery entry that carries a LocalLottery. isSameItem and equals both treat two fixed rows of
 * the same type as matching. For lottery rows, isSameItem compares only lottery ids, while equals
 * also requires the same status. Together they let a caller tell an item that moved apart from one
 * whose content changed.
 */
package app.lottery

class LotteryItem {

    var itemType: ItemType
    /**
     * Null for rows built with the one-argument constructor, as the title, load and footer rows
     * are.
     */
    var lottery: LocalLottery? = null

    constructor(itemType: ItemType) {
        this.itemType = itemType
    }

    constructor(itemType: ItemType, lottery: LocalLottery) {
        this.itemType = itemType
        this.lottery = lottery
    }

    enum class ItemType(val id: Int) {
        TITLE_ACTIVE_LOTTERY(0),
        ACTIVE_LOTTERY(1),
        TITLE_COMPLETED_LOTTERY(2),
        COMPLETED_LOTTERY(3),
        LOTTERY_LOAD(4),
        FOOTER(5)
    }

    // Identity check: fixed rows match by type, lottery rows by lottery id only
    fun isSameItem(other: Any?): Boolean {
        if (other !is LotteryItem) {
            return false
        }

        if (ItemType.TITLE_ACTIVE_LOTTERY == itemType && ItemType.TITLE_ACTIVE_LOTTERY == other.itemType) {
            return true
        }

        if (ItemType.TITLE_COMPLETED_LOTTERY == itemType && ItemType.TITLE_COMPLETED_LOTTERY == other.itemType) {
            return true
        }

        if (ItemType.LOTTERY_LOAD == itemType && ItemType.LOTTERY_LOAD == other.itemType) {
            return true
        }

        if (ItemType.FOOTER == itemType && ItemType.FOOTER == other.itemType) {
            return true
        }

        // This point is reached for lottery rows or for two fixed rows of different types, and
        // item types are not compared here. An ACTIVE_LOTTERY row and a COMPLETED_LOTTERY row with
        // lottery id 7 therefore count as the same item. A null lottery on either side gives
        // false.
        val oldLotteryId = lottery?.id
        val newLotteryId = other.lottery?.id

        return oldLotteryId != null && newLotteryId != null && oldLotteryId == newLotteryId
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LotteryItem) {
            return false
        }

        if (ItemType.TITLE_ACTIVE_LOTTERY == itemType && ItemType.TITLE_ACTIVE_LOTTERY == other.itemType) {
            return true
        }

        if (ItemType.TITLE_COMPLETED_LOTTERY == itemType && ItemType.TITLE_COMPLETED_LOTTERY == other.itemType) {
            return true
        }

        if (ItemType.LOTTERY_LOAD == itemType && ItemType.LOTTERY_LOAD == other.itemType) {
            return true
        }

        if (ItemType.FOOTER == itemType && ItemType.FOOTER == other.itemType) {
            return true
        }

        val oldLotteryId = lottery?.id
        val newLotteryId = other.lottery?.id
        val oldStatus = lottery?.status
        val newStatus = other.lottery?.status

        // Matching ids alone are not enough here: two rows with lottery id 7 but different
        // statuses are unequal, even though isSameItem returns true for them.
        return if (oldLotteryId != null && newLotteryId != null && oldLotteryId == newLotteryId) {
            oldStatus == newStatus
        } else false
    }

    override fun hashCode(): Int {
        // A fixed row with no lottery hashes to itemType.hashCode() * 31.
        return itemType.hashCode() * 31 + (lottery?.hashCode() ?: 0)
    }
}
