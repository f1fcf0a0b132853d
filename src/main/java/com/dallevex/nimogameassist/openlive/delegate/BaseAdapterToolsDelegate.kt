/*
 * Builds the tool items for one tool area, chosen by toolType, from the live room's activity
 * positions and keeps them current. onCreate must run first: it gets the activity-scoped
 * LiveRoomToolsViewModel and DrabeTiaLiveModule and observes both. On each activity list emission
 * the item list is cleared, and the positions for toolType are filtered and capped. Each visible
 * position becomes a TalnoRenItem, the extra tools are appended, and dispatchItemsChanged is
 * called. Items are keyed by schemeHash of their redirect url, and the public update methods use
 * that key to find the camera, microphone, pause, room type, vote, message or mic queue item. Red
 * point state goes to RedPointManager and the event bus as well as to the item.
 */
package com.dallevex.nimogameassist.openlive.delegate

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.log2.Logger2
import com.dallevex.live.service.ServiceCenter
import com.dallevex.live.utils.collections.SetEx
import com.dallevex.nimogameassist.R
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel
import com.dallevex.nimogameassist.bean.EBMessage
import com.dallevex.nimogameassist.core.App
import com.dallevex.nimogameassist.core.util.EventBusUtil
import com.dallevex.nimogameassist.im.api.IIMApi
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty
import com.dallevex.nimogameassist.drabetia.DrabeTiaHelper
import com.dallevex.nimogameassist.drabetia.viewmodule.DrabeTiaLiveModule
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr
import com.dallevex.nimogameassist.openlive.jumper.PageSchemeDispatcher
import com.dallevex.nimogameassist.viewmodel.LiveRoomToolsViewModel
import com.calnorel.wup.nimo_buss.ActivityPosition
import talnoren.TalnoRenItem
import talnoren.SchemeIdMap
import redpoint.RedPointManager
import webevent.BottomWebEvent

/**
 * toolType selects the position list from the activity list response and sets the caps and extra
 * tools. Types 11 and 12 are capped, type 12 gets a More tool, and type 14 gets an invite tool
 * while the live type is not 0.
 */
open class BaseAdapterToolsDelegate(
        val toolType: Int,
        private val activity: FragmentActivity
) : BaseToolsDelegate() {

    /**
     * Both stay null until onCreate. Every use goes through a safe call, so before onCreate the
     * live type reads as 0.
     */
    private var roomToolsViewModel: LiveRoomToolsViewModel? = null
    private var drabeTiaModule: DrabeTiaLiveModule? = null

    /**
     * For items the base class rejects, this returns true and has a side effect. An item with a
     * non-blank redirectUrl has its page opened through a BottomWebEvent during the check itself.
     * An unknown id gives a null tool, so canHandled is false and the result stays false.
     */
    override fun isSupported(id: Int): Boolean {
        var result = super.isSupported(id)
        if (!result) {
            val tool = getItem(id)
            val canHandled = !tool?.redirectUrl.isNullOrBlank()
            if (canHandled) {
                // Tools the base delegate does not handle open their redirect url through the event bus
                EventBusUtil.post(BottomWebEvent().also {
                    it.setUrl(tool!!.redirectUrl)
                    it.setShow(true)
                })
                result = true
            }
        }
        return result
    }

    override fun onCreate() {
        roomToolsViewModel = ViewModelProviders.of(activity).get(LiveRoomToolsViewModel::class.java)
        drabeTiaModule = ViewModelProviders.of(activity).get(DrabeTiaLiveModule::class.java)
        // Each emission rebuilds the whole list, so name and icon changes made through the update
        // methods since the last emission are not kept. When the response has no list for
        // toolType, only the tools from addTypeTools remain.
        roomToolsViewModel?.getActivityListLiveData()?.observe(activity, Observer {
            clearItems()
            it?.positionListMap?.get(toolType)?.let { positions ->
                var newPositions: List<ActivityPosition> = positions
                // With businessType 1, every emission also calls checkGameWhiteList without a
                // callback, before the caps are applied.
                if (GalneNexPrefs.businessType.get() == 1) {
                    Logger2.info("BaseAdapterToolsDelegate roomActivityListRsp onSuccess")
                    PageSchemeDispatcher.checkGameWhiteList("roomActivityListRsp", null)
                }
                // Caps per type. Type 11 with businessType 1 keeps the first 3 visible positions.
                // Otherwise type 11 keeps the first 2 raw positions and type 12 the first 3, so
                // hidden ones still use up slots. Example: type 12 with five positions and the
                // first hidden shows at most 2.
                if (toolType == 11) {
                    if (GalneNexPrefs.businessType.get() == 1) {
                        // No item has been added yet at this point, so duplicate urls both pass
                        // this filter. The second copy is dropped later in the add loop, because
                        // by then the first copy is already an item. Example: positions A, A, B, C
                        // are capped to A, A, B, which show as A and B.
                        val id2PositionList = mutableListOf<ActivityPosition>()
                        positions.forEach { p ->
                            if (!isHidden(p)) {
                                id2PositionList.add(p)
                            }
                        }
                        newPositions = if (id2PositionList.size > 3) id2PositionList.subList(0, 3) else id2PositionList
                    } else {
                        if (positions.size > 2) {
                            newPositions = positions.subList(0, 2)
                        }
                    }
                } else if (toolType == 12) {
                    if (positions.size > 3) {
                        newPositions = positions.subList(0, 3)
                    }
                }
                newPositions.forEach { p ->
                    if (!isHidden(p)) {
                        // A null redirectUrl would hash the empty string, but isHidden rejects
                        // empty urls, so every added item has a url.
                        val id = PageSchemeDispatcher.schemeHash(p.redirectUrl ?: "")
                        addItem(buildTool(id, p))
                    }
                }
            }
            // Extra tools are appended after the positions, so the More tool comes last for type
            // 12. dispatchItemsChanged runs once per emission, after the list is complete.
            addTypeTools()
            dispatchItemsChanged()
        })

        drabeTiaModule?.getLiveType()?.observe(activity, Observer {
            // Keeps the liveType item and the type 14 invite tool in step with room type changes
            // that happen between activity list emissions.
            updateRoomType(it)
        })
    }

    /**
     * Whether a position is left out of the tools: already added, no redirect url,
     * an unhandled redirect type or an unavailable scheme.
     */
    private fun isHidden(position: ActivityPosition): Boolean {
        if (!TextUtils.isEmpty(position.redirectUrl)) {
            if (containsItem(PageSchemeDispatcher.schemeHash(position.redirectUrl))) {
                return true
            }
            // A redirect 1 position is visible whenever its url is not yet an item. A redirect 4
            // position also needs its scheme known to PageSchemeDispatcher. The liveType scheme
            // instead needs the configured gameId to pass isDrabeTiaGame, and a missing config
            // gives gameId 0. Any other redirect value is hidden.
            val redirect = position.redirect
            if (redirect == 1) {
                return false
            }
            if (redirect == 4) {
                if (position.redirectUrl == "nimotv://huya.calnorel.com/liveType") {
                    return !DrabeTiaHelper.isDrabeTiaGame(ShowTimeConfigProperty.getInstance().getConfigModel()?.liveConfig?.gameId ?: 0L)
                }
                return !PageSchemeDispatcher.containsScheme(PageSchemeDispatcher.schemeHash(position.redirectUrl))
            }
        }
        return true
    }

    /**
     * The third argument is 0, so no local icon resource is set, and the image is picture when it
     * is non-empty, else iconUrl. redirectUrl is copied only for redirect 1 or 4, the only kinds
     * isHidden lets through. The red point follows remindStrategy only when remindType is 1, and
     * decorateTool runs last and may override these values.
     */
    private fun buildTool(id: Int, position: ActivityPosition): TalnoRenItem {
        val tool = TalnoRenItem(
                position.title,
                id,
                0,
                if (!TextUtils.isEmpty(position.picture)) position.picture else position.iconUrl,
                jump = position.jump,
                reportId = position.englishTitle
        )
        if (position.redirect == 1 || position.redirect == 4) {
            tool.redirectUrl = position.redirectUrl ?: ""
        }
        if (position.remindType == 1) {
            tool.redPointType = 1
            tool.redPointPolicy = position.remindStrategy
        }
        decorateTool(tool, position)
        return tool
    }

    /**
     * Acts only when the vote item is present. It stores the vote red point in RedPointManager,
     * marks the item with type 1 and policy 2, and posts MoreBtnRedPointEvent.
     */
    fun showVoteRedPoint() {
        val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/vote")
        if (containsItem(id)) {
            RedPointManager.setRedPoint(SchemeIdMap.idForScheme("nimotv://huya.calnorel.com/vote"), 2, true)
            updateRedPoint(id, 1, 2, "")
            EventBusUtil.post(EBMessage.MoreBtnRedPointEvent())
        }
    }

    /**
     * 拓展工具类型
     */
    private fun addTypeTools() {
        if (toolType == 12) {
            val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/moreTool")
            addItem(TalnoRenItem("More", id, R.drawable.more_tool_more, "", 0, 1000, 0, "nimotv://huya.calnorel.com/moreTool", "more"))
        } else if (toolType == 14) {
            // Reads the current live type value. A value of 0, or no value yet, means no invite
            // tool here, and updateRoomType later adds or removes it as the type changes.
            if ((drabeTiaModule?.getLiveType()?.value ?: 0) != 0) {
                val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/privateRoomInvite")
                addItem(TalnoRenItem(App.getString(R.string.br_liveroom_feature_inlet18), id,
                        R.drawable.more_tool_invite, reportId = "invite"))
            }
        }
    }

    /**
     * Applies live state for three schemes, and any other url leaves the tool as built. For the
     * mic queue and message schemes, a positive count forces policy 1000 and a badge text capped
     * at 99+: 5 gives "5" and 150 gives "99+". A count of 0 keeps the policy from buildTool with
     * empty text, and redPointType becomes 1 even without remindType 1.
     */
    private fun decorateTool(tool: TalnoRenItem, position: ActivityPosition) {
        val id = tool.itemId
        val redPoint = tool.redPointPolicy

        when (position.redirectUrl ?: "") {
            "nimotv://huya.calnorel.com/audienceSytaTo" -> {
                val waitingCount = getWaitingUpMicCount()
                var redPointShow = redPoint
                val extra = if (waitingCount > 0) {
                    redPointShow = 1000
                    if (waitingCount > 99) "99+" else waitingCount.toString()
                } else {
                    ""
                }
                if (waitingCount > 0) {
                    // The stored red point is only set here. updateAudienceLinkBadge and
                    // updateMessageBadge are what clear it when the count falls to 0.
                    RedPointManager.setRedPoint(SchemeIdMap.idForScheme(tool.redirectUrl), 1000, true)
                }
                tool.redPointType = 1
                tool.redPointPolicy = redPointShow
                tool.extra = extra
            }
            "nimotv://huya.calnorel.com/message" -> {
                // A missing IM service or status counts as 0 unread.
                val unreadMsgCount = getUnreadMsgStatus()?.normalNum ?: 0
                var redPointShow = redPoint
                val extra = if (unreadMsgCount > 0) {
                    redPointShow = 1000
                    if (unreadMsgCount > 99) "99+" else unreadMsgCount.toString()
                } else {
                    ""
                }
                if (unreadMsgCount > 0) {
                    RedPointManager.setRedPoint(SchemeIdMap.idForScheme(tool.redirectUrl), 1000, true)
                }
                tool.redPointType = 1
                tool.redPointPolicy = redPointShow
                tool.extra = extra
            }
            "nimotv://huya.calnorel.com/liveType" -> {
                // Live type 1 maps to private and 3 to paid, and anything else, including no
                // value, maps to public. updateRoomType uses the same mapping.
                when (drabeTiaModule?.getLiveType()?.value ?: 0) {
                    1 -> {
                        tool.name = App.getString(R.string.br_roomtype_private_room)
                        tool.iconRes = R.drawable.more_tool_room_private
                    }
                    3 -> {
                        tool.name = App.getString(R.string.br_roomtype_paid_room)
                        tool.iconRes = R.drawable.more_tool_room_paid
                    }
                    else -> {
                        tool.name = App.getString(R.string.br_roomtype_public_room)
                        tool.iconRes = R.drawable.more_tool_room_public
                    }
                }
                // The server icon url is emptied, leaving iconRes as the only icon set on the
                // item.
                tool.iconUrl = ""
            }
        }
    }

    /**
     * 更新明码摄像头配置
     */
    fun updateCameraControl(open: Boolean) {
        // Nothing changes unless the camera item exists. open true gives the enabled text with the
        // open icon, and false gives the paused text with the closed icon.
        val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/cameraControl")
        if (!containsItem(id)) {
            return
        }
        val openIcon: Int = if (GalneNexPrefs.businessType.get() == 1) R.drawable.ic_camera_open else R.drawable.ic_camera_open
        val closeIcon = if (GalneNexPrefs.businessType.get() == 1) {
            R.drawable.ic_camera_close
        } else {
            R.drawable.ic_camera_close
        }
        val icon: Int = if (open) openIcon else closeIcon
        val nameRes = if (open) {
            R.string.tools_tip_enabled
        } else {
            R.string.br_room_management_pause
        }
        updateItem(id, App.getString(nameRes), icon)
    }

    /**
     * 更新暂停直播配置
     */
    fun updatePauseLivestream(pause: Boolean) {
        val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/pauseLivestream")
        if (!containsItem(id)) {
            return
        }

        val openIcon: Int = if (GalneNexPrefs.businessType.get() == 1) R.drawable.start_live else R.drawable.start_live_black
        val closeIcon: Int = if (GalneNexPrefs.businessType.get() == 1) R.drawable.suspend_live else R.drawable.suspend_live_black
        // Here a paused stream shows the start icon with the enabled text, and a running one shows
        // the suspend icon with the paused text. businessType 1 picks the plain icons and any
        // other value the black ones.
        val icon: Int = if (!pause) closeIcon else openIcon
        val nameRes = if (pause) {
            R.string.tools_tip_enabled
        } else {
            R.string.br_room_management_pause
        }
        updateItem(id, App.getString(nameRes), icon)
    }

    /**
     * 更新麦克风配置
     */
    fun updateMicrophone(open: Boolean) {
        val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/microphone")
        val openIcon: Int = if (GalneNexPrefs.businessType.get() == 1) R.drawable.ic_microphone else R.drawable.ic_microphone
        val closeIcon = if (GalneNexPrefs.businessType.get() == 1) R.drawable.mic_close else R.drawable.mic_close
        // Returns unchanged when the microphone item is absent. Otherwise open gives the
        // microphone icon with the enabled text, and closed gives mic_close with the paused text.
        if (!containsItem(id)) {
            return
        }
        val icon: Int = if (!open) closeIcon else openIcon
        val nameRes = if (open) {
            R.string.tools_tip_enabled
        } else {
            R.string.br_room_management_pause
        }
        updateItem(id, App.getString(nameRes), icon)
    }

    /**
     * 更新房间类型
     */
    fun updateRoomType(type: Int) {
        val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/liveType")
        if (containsItem(id)) {
            when (type) {
                1 -> {
                    updateItem(id, App.getString(R.string.br_roomtype_private_room), R.drawable.more_tool_room_private)
                }
                3 -> {
                    updateItem(id, App.getString(R.string.br_roomtype_paid_room), R.drawable.more_tool_room_paid)
                }
                else -> {
                    updateItem(id, App.getString(R.string.br_roomtype_public_room), R.drawable.more_tool_room_public)
                }
            }
        }

        // Only type 14 hosts the invite tool. Room type 0 removes it, and any other type adds it
        // once, since the containsItem check prevents a duplicate.
        if (toolType == 14) {
            val inviteId = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/privateRoomInvite")
            val exist = containsItem(inviteId)
            if (type == 0) {
                if (exist) {
                    removeItem(inviteId)
                }
            } else {
                if (!exist) {
                    addItem(TalnoRenItem(App.getString(R.string.br_liveroom_feature_inlet18), inviteId, R.drawable.more_tool_invite, reportId = "invite"))
                }
            }
        }
    }

    /**
     * 更新语音连麦的红点
     */
    fun updateAudienceLinkBadge(waitingCount: Int) {
        val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/audienceSytaTo")
        if (!containsItem(id)) {
            return
        }
        val extra: String
        var redPointType: Int
        // A positive count sets the stored red point and 0 clears it. Both cases update the item
        // with type 1 and policy 1000, and the badge text is capped at 99+: 120 gives "99+" and 0
        // gives empty text. MoreBtnRedPointEvent is posted each time.
        if (waitingCount > 0) {
            redPointType = 1000
            extra = if (waitingCount > 99) "99+" else waitingCount.toString()
            RedPointManager.setRedPoint(SchemeIdMap.idForScheme("nimotv://huya.calnorel.com/audienceSytaTo"), 1000, true)
        } else {
            extra = ""
            redPointType = 1000
            RedPointManager.setRedPoint(SchemeIdMap.idForScheme("nimotv://huya.calnorel.com/audienceSytaTo"), 1000, false)
        }
        updateRedPoint(id, 1, redPointType, extra)
        EventBusUtil.post(EBMessage.MoreBtnRedPointEvent())
    }

    /**
     * Returns 0 when no IAudienceLinkModel is available.
     */
    private fun getWaitingUpMicCount() = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel::class.java)?.getWaitingUpMicCount() ?: 0

    private fun getUnreadMsgStatus() = ServiceCenter.instance().getService(IIMApi::class.java)?.unreadMsgStatus

    /**
     * 更新消息条数的红点
     */
    fun updateMessageBadge(unread: Int) {
        val id = PageSchemeDispatcher.schemeHash("nimotv://huya.calnorel.com/message")
        if (!containsItem(id)) {
            return
        }
        val extra: String
        var redPointType: Int
        // Same flow as updateAudienceLinkBadge, applied to the message item and its stored red
        // point.
        if (unread > 0) {
            redPointType = 1000
            extra = if (unread > 99) "99+" else unread.toString()
            RedPointManager.setRedPoint(SchemeIdMap.idForScheme("nimotv://huya.calnorel.com/message"), 1000, true)
        } else {
            extra = ""
            redPointType = 1000
            RedPointManager.setRedPoint(SchemeIdMap.idForScheme("nimotv://huya.calnorel.com/message"), 1000, false)
        }
        updateRedPoint(id, 1, redPointType, extra)
        EventBusUtil.post(EBMessage.MoreBtnRedPointEvent())
    }

    fun reloadRoomActivities() {
        // Runs only when businessType is 1. Every id returned by the white list check is removed
        // from the items.
        if (GalneNexPrefs.businessType.get() == 1) {
            Logger2.info("BaseAdapterToolsDelegate rommActivityListRsp reload")
            PageSchemeDispatcher.checkGameWhiteList("reloadData") { ids ->
                val iterator = SetEx.iterator(ids)
                while (iterator.hasNext()) {
                    removeItem(iterator.next())
                }
            }
        }
    }
}
