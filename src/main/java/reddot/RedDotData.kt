/*
 * Room entity for one red dot record keyed by id, holding a parent id, version, type, vanish
 * condition and consumed/valid flags. Room builds instances through the full constructor. The
 * @Ignore constructor that takes only an id creates a record that is already consumed and invalid.
 */
package reddot

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class RedDotData{

    @PrimaryKey
    val id: Int

    @ColumnInfo
    var parentId = 0

    @ColumnInfo
    var version = 0

    @ColumnInfo
    var type = defaultType

    @ColumnInfo
    //消失条件
    var vanishCond = defaultVanishCond

    @ColumnInfo
    var consumed = false

    @ColumnInfo
    var valid = true

    constructor(id: Int, parentId: Int, version: Int, type: Int, vanishCond: Int) {
        this.id = id
        this.parentId = parentId
        this.version = version
        this.type = type
        this.vanishCond = vanishCond
    }

    @Ignore
    constructor(id:Int) {
        this.id = id
        consumed = true
        valid = false
    }

    override fun toString(): String {
        return "RedDotData(id=$id, parentId=$parentId, version=$version, type=$type, vanishCond=$vanishCond, consume=$consumed, valid=$valid)"
    }


    companion object{
        const val TAG = "RedDotData"
        const val NONE = 0
        var defaultVanishCond = 0
        var defaultType = NONE
        var defaultVersion = 1
        var defaultValid = 1

    }

}
