/*
 * Folds room notices about the current user, such as their own room entry or paid-viewer notice,
 * while the global fold switch is on. isNormalNotice filters by switch and message type, and the
 * self checks compare the notice's user id with the logged-in id. offer passes notices on to the
 * base class's offerNormalNotice.
 */
package app.liveroom.message;

import com.dallevex.live.utils.collections.SetEx;
import com.dallevex.nimo.impl.chatVip.FoldBaseMrg;
import com.dallevex.nimo.impl.notice.AbsNotice;
import com.dallevex.nimo.login.manager.UserMgr;
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice;
import com.calnorel.wup.nimobase.PayViewerNotice;
import com.calnorel.wup.nimobase.UserInfo;

/**
 * 自己进房合并manager
 */
public class SelfEnterFoldMgr extends FoldBaseMrg {

    private final int noticeType;

    public SelfEnterFoldMgr(int noticeType) {
        this.noticeType = noticeType;
        // Adds three message types to the inherited merge set, and isNormalNotice accepts only
        // these.
        SetEx.add(mergeNormalType, 16);
        SetEx.add(mergeNormalType, 56);
        SetEx.add(mergeNormalType, 53);
    }

    /**
     * 开关打开且消息类型属于合并类型
     */
    @Override
    public boolean isNormalNotice(AbsNotice<?> absNotice) {
        // With the switch off, no notice is treated as foldable, whatever its type.
        if (!FoldSwitch.INSTANCE.isEnabled()) {
            return false;
        }
        return SetEx.contains(mergeNormalType, absNotice.messageType, false);
    }

    /**
     * 判断消息是否来自当前用户
     */
    @Override
    public boolean isNormalSelf(AbsNotice<?> absNotice) {
        return isNotFoldWithNormalMergerType(absNotice);
    }

    /**
     * 进房或付费观众消息的用户是否为当前登录用户
     */
    @Override
    public boolean isNotFoldWithNormalMergerType(AbsNotice<?> notice) {
        Object content = notice.getContent();
        if (content instanceof NewUserEnterRoomNotice) {
            long uid = ((NewUserEnterRoomNotice) content).lUserId;
            long currentUid = UserMgr.getInstance().getUserUdbId();
            // The uid > 0 test keeps a notice with a zero or negative id from matching, even if
            // the current id is also zero.
            return uid > 0 && uid == currentUid;
        } else if (content instanceof PayViewerNotice) {
            UserInfo userInfo = ((PayViewerNotice) content).tUserInfo;
            if (userInfo != null) {
                long uid = userInfo.lUserId;
                long currentUid = UserMgr.getInstance().getUserUdbId();
                return uid > 0 && uid == currentUid;
            }
            return false;
        }
        // Any other content type is never treated as the current user's.
        return false;
    }

    @Override
    public boolean offer(AbsNotice<?> absNotice) {
        return offerNormalNotice(absNotice);
    }

}
