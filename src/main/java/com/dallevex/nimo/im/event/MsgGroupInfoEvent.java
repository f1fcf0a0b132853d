package com.dallevex.nimo.im.event;

import com.dallevex.nimo.event.EventCenter;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;

/**
 * 更新IM 群信息的事件
 */
public class MsgGroupInfoEvent extends EventCenter<GetMsgGroupInfoRsp> {
}
