/*
 * Holds the fields of one PK invite for monitoring and turns them into metric dimensions; it
 * reports no fields.
 */
package app.live.monitor2;

import com.duowan.monitor.jce.Dimension;
import com.duowan.monitor.jce.Field;
import com.dallevex.nimogameassist.common.monitor.base.IParam;
import com.dallevex.nimogameassist.common.monitor.base.IResultCode;

import java.util.ArrayList;

/**
 * PK监控对象
 */

public class PkInviteParams implements IParam {

    public long inviterUid;      // 邀请者id
    public long inviteeUid;   //被邀请者Id
    /**
     * The trackers treat 1 as the inviter and any other value as the invitee.
     */
    public int inviterRole;    //邀请者身份
    public int timeoutSeconds; //超时时间,单位秒
    public int sessionId;

    public PkInviteParams(long inviterUid, long inviteeUid, int inviterRole, int timeoutSeconds, int sessionId) {
        this.inviterUid = inviterUid;
        this.inviteeUid = inviteeUid;
        this.inviterRole = inviterRole;
        this.timeoutSeconds = timeoutSeconds;
        this.sessionId = sessionId;
    }

    // dimensions
    @Override
    public ArrayList<Dimension> getDimensions(IResultCode code) {
        // The result code is ignored: every report carries the same three dimensions, sessionId
        // and timeoutSeconds are not among them, and the values are sent as decimal strings.
        ArrayList<Dimension> dimensions = new ArrayList<>();
        // 主播id
        dimensions.add(new Dimension("inviter_uid", String.valueOf(inviterUid)));
        // 被邀id
        dimensions.add(new Dimension("invitee_uid", String.valueOf(inviteeUid)));
        // 用户身份
        dimensions.add(new Dimension("is_inviter", String.valueOf(inviterRole)));
        return dimensions;
    }


    // fields
    @Override
    public ArrayList<Field> getFields() {
        return null;
    }
}
