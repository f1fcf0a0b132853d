package beautydata;

import com.dallevex.nimogameassist.beauty.face.data.BeautyTabType;

/**
 * One first-level tab of the beauty panel: its shown title and the tab type it stands for.
 */
public class BeautyTabInfo {

    private final String title;
    private final BeautyTabType tabType;

    public BeautyTabInfo(String title, BeautyTabType tabType) {
        this.title = title;
        this.tabType = tabType;
    }

    public String getTitle() {
        return title;
    }

    public BeautyTabType getTabType() {
        return tabType;
    }
}
