/*
 * Abstract base whose only shared field is the sender's user id.
 */
package com.dallevex.nimogameassist.view.gift;

public abstract class EffectEvent {
    public long senderUid; //特效发送者ID
}
