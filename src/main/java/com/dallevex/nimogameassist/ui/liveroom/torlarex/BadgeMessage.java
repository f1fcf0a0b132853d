/*
 * Carries a badge chat line's level, color map and two URL strings.
 * MessageViewHelper.bindBadgeText parses iconUrl and frameUrl as the background and text color
 * strings.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import java.util.Map;

public class BadgeMessage extends PublicMessage{
    public int level;
    public String iconUrl;
    public String frameUrl;
    public Map<String, String> colors;
    public BadgeMessage(int level, Map<String, String> colors, boolean allowMovementMethod, String iconUrl, String frameUrl) {
        super(true, allowMovementMethod);
        this.level = level;
        this.colors = colors;
        this.iconUrl = iconUrl;
        this.frameUrl = frameUrl;
    }
}
