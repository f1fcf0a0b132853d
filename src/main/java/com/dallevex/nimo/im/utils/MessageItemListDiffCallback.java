/*
 * Tells DiffUtil how to compare two lists of MsgDataItem, so a RecyclerView applies only the
 * changes between them.
 */
package com.dallevex.nimo.im.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.dallevex.nimo.im.bean.MsgDataItem;
import com.calnorel.wup.msgcenterstruct.MsgItem;

import java.util.List;

/**
 * @Description: IM消息前后变更通知
 */
public class MessageItemListDiffCallback extends DiffUtil.Callback {

    private List<MsgDataItem> oldMsgDataItems;

    private List<MsgDataItem> newMsgDataItems;

    public MessageItemListDiffCallback(List<MsgDataItem> oldMsgDataItems, List<MsgDataItem> newMsgDataItems) {
        this.oldMsgDataItems = oldMsgDataItems;
        this.newMsgDataItems = newMsgDataItems;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Relies on MsgDataItem.equals, so what counts as changed content depends on that method.
        return oldMsgDataItems.get(oldItemPosition).equals(newMsgDataItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        MsgItem oldMsgItem = oldMsgDataItems.get(oldItemPosition).msgItem;
        MsgItem newMsgItem = newMsgDataItems.get(newItemPosition).msgItem;
        // Two entries count as the same message when either the server message id or the client
        // message id matches.
        return oldMsgItem.getLMsgId() == newMsgItem.getLMsgId() || oldMsgItem.getLClientMsgId() == newMsgItem.getLClientMsgId();
    }

    @Override
    public int getNewListSize() {
        // A null list counts as empty.
        return newMsgDataItems != null ? newMsgDataItems.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldMsgDataItems != null ? oldMsgDataItems.size() : 0;
    }
}
