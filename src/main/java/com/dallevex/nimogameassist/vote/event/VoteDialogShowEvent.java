package com.dallevex.nimogameassist.vote.event;

/**
 * 投票弹窗显示事件
 */
public final class VoteDialogShowEvent {
}
