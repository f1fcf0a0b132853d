/*
 * Integer codes for where an extension shows. The top two constants are plain indices, not bit
 * flags.
 */
package com.dallevex.anchor.miniapp.data;

public interface ExtFlag {
    int Panel = 0;
    int LivingEntrance = 1;

    /**
     * Reads as bits with entrance as 1 and panel as 2, the reverse of ExtEntranceSite's
     * assignment.
     */
    interface ExtShowFlag {
        int ShowFlag_HidePanelAndEntrance = 0;
        int ShowFlag_HidePanelAndShowEntrance = 1;
        int ShowFlag_ShowPanelAndHideEntrance = 2;
        int ShowFlag_ShowPanelAndEntrance = 3;
    }

    interface ExtEntranceSite {
        int EntranceSite_None = 0;
        int EntranceSite_Panel = 1;
        int EntranceSite_LivingEntrance = 2;
        int EntranceSite_PanelAndLivingEntrance = 3;
    }
}
