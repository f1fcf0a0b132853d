/*
 * Abstract holder of a sender uid and two tag maps; both maps start null, so readers must check
 * them before use.
 */
package com.dallevex.nimo.entity.transdown;

import java.util.Map;

public abstract class EffectEvent {
    /**
     * 送出方uid
     */
    public long senderUid;

    /**
     * 图片标签 key表示标签名称，如#[0-9]#，value表示图片id
     */
    public Map<String, String> imgTags = null;

    /**
     * 文本标签 key表示标签名称，如!u，!s，value表示标签内容
     */
    public Map<String, String> textTags = null;
}
