/*
 * Helpers that turn the team-position data of a multi-anchor PK into seat assignments, lookups and
 * a standard PKOver result. Each team is a map from seat position to user; most lookups scan
 * fromTeam before toTeam. isSelfInTeam decides whether the logged-in user is on fromTeam, and
 * normalizeSeatPos uses that to rotate positions so that assignDownSeats can pick a side for each
 * empty seat. convertPKOver chooses one user per side through getFromTeamUid and
 * getToTeamUidBySize.
 */
package pk.brabeza

import app.log2.Logger2
import com.dallevex.nimo.login.manager.UserMgr
import com.dallevex.nimogameassist.audience.link.base.model.bean.SeatInfo
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.linkmicserverbase.GetSytaToUserInfoByUIDRsp
import com.calnorel.wup.linkmicserverbase.SytaToUserInfo
import com.calnorel.wup.pkbase.PKOver
import com.calnorel.wup.pkbase.PKUserBase
import com.calnorel.wup.pkbase.SyncBrabeZaGifts
import com.calnorel.wup.pkbase.BrabeZaOver
import com.calnorel.wup.pkbase.BrabeZaPosInfo

object BrabeZaHelper {

    /** Maps a seat position to the self-side view when the current user is not in fromTeam. */
    private fun normalizeSeatPos(pos: Int, teamPosInfo: BrabeZaPosInfo?): Int {
        val isSelfTeam = isSelfInTeam(teamPosInfo)
        val fromTeamSize = teamPosInfo?.fromTeam?.size ?: 0

        return if (isSelfTeam || fromTeamSize <= 0) {
            pos
        } else {
            // Rotates by half the total so the viewer's side fills the lower positions, and maps a
            // zero remainder back to teamSize to stay 1-based. For example, with fromTeamSize 2
            // and teamSize 4, positions 1, 2, 3, 4 become 3, 4, 1, 2.
            val teamSize = fromTeamSize * 2
            ((pos + fromTeamSize) % teamSize).takeIf { it != 0 } ?: teamSize
        }
    }

    /**
     * Mutates seats in place: each seat with uid 0 gets a downSeatUid from a team member who is
     * not yet seated or already assigned.
     */
    fun assignDownSeats(downSeats: List<SeatInfo>?, teamPosInfo: BrabeZaPosInfo?) {
        if (downSeats.isNullOrEmpty()) return

        val emptySeats = ArrayList<SeatInfo>()
        // Starts with the uids already seated and grows with each assignment, so no uid is given
        // to two seats.
        val occupied = HashSet<Long>()

        for (seat in downSeats) {
            if (seat.uid == 0L) {
                emptySeats.add(seat)
            } else {
                occupied.add(seat.uid)
            }
        }
        if (emptySeats.isEmpty()) return

        val fromSize = teamPosInfo?.fromTeam?.size ?: 0

        // forEach is inline, so the bare return leaves pickDownSeatUid after the first assignment.
        // If every member is already occupied, the seat is left unchanged.
        fun pickDownSeatUid(isFromTeam: Boolean, seat: SeatInfo) {
            if (isFromTeam) {
                teamPosInfo?.fromTeam?.values?.forEach { user ->
                    if (!occupied.contains(user.lUid)) {
                        seat.downSeatUid = user.lUid
                        occupied.add(user.lUid)
                        return
                    }
                }
            } else {
                teamPosInfo?.toTeam?.values?.forEach { user ->
                    if (!occupied.contains(user.lUid)) {
                        seat.downSeatUid = user.lUid
                        occupied.add(user.lUid)
                        return
                    }
                }
            }
        }

        for (seat in emptySeats) {
            val normalizedPos = normalizeSeatPos(seat.pos, teamPosInfo)
            // Only fromTeam sizes 2 and 3 are handled; any other size assigns nothing. With size
            // 3, a normalized position of 4 draws from toTeam.
            when (fromSize) {
                2 -> {
                    val isFrom = normalizedPos <= 2
                    pickDownSeatUid(isFrom, seat)
                }
                3 -> {
                    val isFrom = normalizedPos <= 3
                    pickDownSeatUid(isFrom, seat)
                }
                else -> Unit
            }
        }
    }

    fun convertPKOver(brabeZaOver: BrabeZaOver): PKOver {
        Logger2.D("dev", "convertPKOver: $brabeZaOver")
        val pkOver = PKOver()

        pkOver.lPKID = brabeZaOver.lPKID
        pkOver.iResult = brabeZaOver.iResult
        pkOver.iShowResultSeconds = brabeZaOver.iShowResultRestSeconds
        pkOver.tFromRank = brabeZaOver.tFromRank
        pkOver.lFrom = getFromTeamUid(brabeZaOver.tBrabeZaPosInfo)
        pkOver.iAnchorPKEffect = brabeZaOver.iAnchorPKEffect
        // toInt keeps only the low 32 bits of the Long sum, so a very large total wraps.
        pkOver.iGiftSum = brabeZaOver.lToGiftSum.toInt()
        pkOver.iShowPKWins = brabeZaOver.iShowPKWins
        pkOver.lFromGiftSum = brabeZaOver.lFromGiftSum
        pkOver.lToGiftSum = brabeZaOver.lToGiftSum
        pkOver.vTop3Fans = brabeZaOver.vSelfTop3Fans

        // Null when fromTeam has no entry at key 1. Unlike the lookups here, this indexing assumes
        // tBrabeZaPosInfo itself is present.
        pkOver.tFromInfo = brabeZaOver.tBrabeZaPosInfo.fromTeam[1]?.user
        // The opposing user is found by uid rather than by key, so it can come from either team.
        pkOver.tToInfo = findUserByUid(
            brabeZaOver.tBrabeZaPosInfo,
            getToTeamUidBySize(brabeZaOver.tBrabeZaPosInfo)
        )?.user

        pkOver.tFromRecord = pkOver.tFromInfo?.tPKRecord
        pkOver.tToRecord = pkOver.tToInfo?.tPKRecord

        pkOver.tFromRank = brabeZaOver.tFromRank
        pkOver.tToRank = brabeZaOver.tToRank
        pkOver.tOriginFromRank = brabeZaOver.tOriginFromRank
        pkOver.tOriginToRank = brabeZaOver.tOriginToRank

        return pkOver
    }

    fun findSytaToUserInfo(
        rsp: GetSytaToUserInfoByUIDRsp?,
        targetUid: Long
    ): SytaToUserInfo? {
        return rsp?.vInfo?.firstOrNull { it.lUID == targetUid }
    }

    /** 根据 uid 获取对应 pos */
    fun findPosByUid(
        teamPosInfo: BrabeZaPosInfo?,
        uid: Long
    ): Int {
        // Returns the seat key of the first matching user, searching fromTeam first. Returns 0 for
        // no match or null input.
        return (teamPosInfo
            ?.fromTeam
            ?.entries
            ?.firstOrNull { it.value?.lUid == uid }
            ?: teamPosInfo?.toTeam
                ?.entries
                ?.firstOrNull { it.value?.lUid == uid })
            ?.key
            ?: 0
    }

    fun findUserByUid(teamPosInfo: BrabeZaPosInfo?, uid: Long): PKUserBase? {
        return teamPosInfo?.fromTeam?.values?.firstOrNull { it.lUid == uid }
            ?: teamPosInfo?.toTeam?.values?.firstOrNull { it.lUid == uid }
    }

    fun getFromTeamUid(teamPosInfo: BrabeZaPosInfo?): Long {
        // Returns -1 when the info, the team or key 1 is missing.
        return teamPosInfo?.fromTeam?.get(1)?.lUid ?: -1
    }

    /** 获取除自己外的其他用户 uid 列表 */
    fun getAllOtherUids(teamPosInfo: BrabeZaPosInfo?): ArrayList<Long> {
        val list = ArrayList<Long>()
        val userUdbId = NLoginApi.getUserUdbId()

        // A uid present in both maps is added twice; no deduplication is done.
        teamPosInfo?.fromTeam?.forEach { (_, user) ->
            if (user.lUid != userUdbId) list.add(user.lUid)
        }

        teamPosInfo?.toTeam?.forEach { (_, user) ->
            if (user.lUid != userUdbId) list.add(user.lUid)
        }

        return list
    }

    fun checkUserSide(
        teamPosInfo: BrabeZaPosInfo?,
        side: Int,
        uid: Long
    ): Int {
        val fromSize = teamPosInfo?.fromTeam?.values?.any { it.lUid == uid } ?: false
        // For side 0, returns 1 when uid is not in fromTeam. For side 1, returns 1 when it is. Any
        // other side value is returned unchanged.
        return when (side) {
            0 -> if (!fromSize) 1 else 0
            1 -> if (fromSize) 1 else 0
            else -> side
        }
    }

    fun getGiftCountByUid(
        syncBrabeZaGifts: SyncBrabeZaGifts?,
        uid: Long
    ): Int {
        // Uses the first entry for uid; 0 if absent.
        return syncBrabeZaGifts?.vGifts?.firstOrNull { it.lUid == uid }?.iGift ?: 0
    }

    fun getToTeamUidBySize(teamPosInfo: BrabeZaPosInfo?): Long {
        val fromSize = teamPosInfo?.fromTeam?.size ?: 0
        val toSize = teamPosInfo?.toTeam?.size ?: 0
        val totalSize = fromSize + toSize

        // Picks the toTeam key from the total team size: 2 gives key 2, 4 gives key 3, and any
        // other total, such as 6, gives key 4.
        val toUid = when (totalSize) {
            2 -> 2
            4 -> 3
            else -> 4
        }
        return teamPosInfo?.toTeam?.get(toUid)?.lUid ?: -1
    }

    /** 自己是否是 fromTeam */
    fun isSelfInTeam(teamPosInfo: BrabeZaPosInfo?): Boolean {
        val selfUid = UserMgr.getInstance().userUdbId
        // False for null info or an empty fromTeam.
        return teamPosInfo?.fromTeam?.values?.any { it.lUid == selfUid } ?: false
    }

    fun isTopGifter(syncBrabeZaGifts: SyncBrabeZaGifts?, uid: Long): Boolean {
        return if (syncBrabeZaGifts?.vGifts?.isNotEmpty() == true) {
            // Only the first gift entry is checked, and it must have a positive count, so a uid
            // with zero gifts is never the top gifter.
            syncBrabeZaGifts.vGifts[0].lUid == uid && syncBrabeZaGifts.vGifts[0].iGift > 0
        } else {
            false
        }
    }
}
