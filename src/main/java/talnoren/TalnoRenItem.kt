/*
 * A mutable model of one tool item that holds its name, id, icon, red-point settings, jump
 * settings and report id. equals and hashCode compare the same nine constructor fields, and
 * toString prints those same fields. extra is outside all three.
 */
package talnoren

/**
 * Most fields are var and take part in hashCode. Changing one while the item is in a HashSet or is
 * a HashMap key leaves it stored under its old hash.
 */
class TalnoRenItem(
    name: String,
    itemId: Int,
    iconRes: Int = 0,
    iconUrl: String = "",
    redPointType: Int = -1,
    redPointPolicy: Int = -1,
    jump: Int = 0,
    redirectUrl: String = "",
    reportId: String = ""
) {
    /** Display name. */
    var name: String = name
    /**
     * Read-only, unlike most fields here; the id is fixed for the item's life.
     */
    val itemId: Int = itemId
    /** Local drawable resource id. */
    var iconRes: Int = iconRes
    /** Remote icon URL. */
    var iconUrl: String = iconUrl
    /**
     * Defaults to -1 when the caller gives none, as does redPointPolicy below.
     */
    var redPointType: Int = redPointType
    var redPointPolicy: Int = redPointPolicy
    /** Jump type carried by the config. */
    var jump: Int = jump
    var redirectUrl: String = redirectUrl
    val reportId: String = reportId
    /**
     * Not a constructor parameter and ignored by equals, hashCode and toString. Two items that
     * differ only in extra compare equal.
     */
    var extra: String = ""

    /**
     * Compares field by field and returns on the first mismatch. The subclass check uses is, so a
     * subclass instance can equal a TalnoRenItem.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TalnoRenItem) return false
        if (name != other.name) return false
        if (itemId != other.itemId) return false
        if (iconRes != other.iconRes) return false
        if (iconUrl != other.iconUrl) return false
        if (redPointType != other.redPointType) return false
        if (redPointPolicy != other.redPointPolicy) return false
        if (jump != other.jump) return false
        if (redirectUrl != other.redirectUrl) return false
        if (reportId != other.reportId) return false
        return true
    }

    /**
     * Uses the same fields as equals, so equal items hash the same. The fields are folded with the
     * usual multiply-by-31 chain.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + itemId
        result = 31 * result + iconRes
        result = 31 * result + iconUrl.hashCode()
        result = 31 * result + redPointType
        result = 31 * result + redPointPolicy
        result = 31 * result + jump
        result = 31 * result + redirectUrl.hashCode()
        result = 31 * result + reportId.hashCode()
        return result
    }

    /**
     * The printed label reads ShowTalnoRenItem, not the class name.
     */
    override fun toString(): String {
        return "ShowTalnoRenItem(name=$name, id=$itemId, iconRes=$iconRes, iconUrl=$iconUrl, redPointType=$redPointType, redPointPolicy=$redPointPolicy, jump=$jump, redirectUrl=$redirectUrl, reportId=$reportId)"
    }
}
