/*
 * Sends one click event for the live room bottom function panel. It builds a string map of user
 * id, room type and category names and passes it to EventTracker with the user id.
 */
package talnoren

import android.text.TextUtils
import app.analytics.EventTracker
import com.dallevex.nimo.login.server.bean.UserInfo
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi

object TalnoRenReporter {

    fun reportCategoryClick(firstCategoryName: String, secondCategoryName: String = "") {
        val map = hashMapOf<String, String>()
        val userInfo: UserInfo? = NLoginApi.getUserInfo2()
        // A logged-out user is reported as "0"; the login is checked again on the next call.
        map["udbid"] = (if (userInfo != null) NLoginApi.getUserInfo2().udbUserId else 0L).toString()
        map["game_id"] = GalneNexPrefs.roomType.get().toString()
        map["first_category"] = firstCategoryName
        // An empty second category leaves the key out of the map rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(secondCategoryName)) {
            map["second_category"] = secondCategoryName
        }
        // getUserInfo2 is called again here, so the id in the map and the one passed to
        // EventTracker come from separate reads.
        val udbUserId = if (NLoginApi.getUserInfo2() != null) NLoginApi.getUserInfo2().udbUserId else 0L
        EventTracker.reportMapEvent(
            udbUserId.toLong(), "click/liveroom_bottom_function", map
        )
    }
}
