/*
 * Base listener with empty callbacks for the three bottom icon clicks; subclasses override the
 * ones they need.
 */
package com.dallevex.nimogameassist.live.galnenex.bottom;

public class LiveBottomListener {
    public void onMessageClickEvent() {
    }

    public void onHelpClickEvent() {
    }

    public void onRecruitClickEvent() {
    }
}
