/*
 * Abstract base giving each effect event a sender uid and two tag maps that default to null.
 */
package com.dallevex.nimo.gifteffect.event;

import java.util.Map;

public abstract class EffectEvent {
    public long senderUid;

    public Map<String, String> imgTags = null;
    public Map<String, String> textTags = null;
}
