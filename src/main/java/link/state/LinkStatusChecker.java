/*
 * Answers yes/no questions about the current link situation by reading live values from the
 * multi-link, team-link, audience-link and effect managers on each call. The checker keeps no
 * state of its own, so the single shared INSTANCE serves every caller.
 */
package link.state;

import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.model.inter.IAudienceLinkModel;
import com.dallevex.nimogameassist.live.leaf.leafprocessor.LeafProcessorManager;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.openlive.base.LiveRoomModelMgr;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;

import app.log2.Logger2;

public final class LinkStatusChecker {
    public static final LinkStatusChecker INSTANCE = new LinkStatusChecker();

    private LinkStatusChecker() {

    }

    public final boolean isRandomOnlyLinking() {
        LinkState linkState = MultiLinkManager.getInstance().getLinkState();
        // True for the inviting and success states of both random-only and directional-only links,
        // four states in all, so directional links count here too despite the method name.
        return linkState == LinkState.RANDOM_ONLY_LINK_INVITING || linkState == LinkState.RANDOM_ONLY_LINK_SUCCESS || linkState == LinkState.DIRECTIONAL_ONLY_LINK_INVITING || linkState == LinkState.DIRECTIONAL_ONLY_LINK_SUCCESS;
    }

    public final boolean isPkLinking() {
        LinkState linkState = MultiLinkManager.getInstance().getLinkState();
        // Covers linking, inviting and success for both random and directional PK, six states in
        // all.
        return linkState == LinkState.RANDOM_LINK_PK_LINKING || linkState == LinkState.RANDOM_LINK_PK_INVITING || linkState == LinkState.RANDOM_LINK_PK_SUCCESS || linkState == LinkState.DIRECTIONAL_LINK_PK_LINKING || linkState == LinkState.DIRECTIONAL_LINK_PK_INVITING || linkState == LinkState.DIRECTIONAL_LINK_PK_SUCCESS;
    }

    public final boolean isAudienceLinking() {
        IAudienceLinkModel iAudienceLinkModel = LiveRoomModelMgr.getInstance().getModel(IAudienceLinkModel.class);
        // Any layout mode other than 1 counts as linking on its own. Only in mode 1 does the
        // answer depend on a registered audience-link model reporting isLinking, and a missing
        // model gives false.
        return LinkLayoutConfig.layoutMode != 1 || (iAudienceLinkModel != null && iAudienceLinkModel.isLinking());
    }

    public final boolean isTeamLinkActive() {
        return TeamLinkManager.INSTANCE.isLinking();
    }

    public final boolean isBrabeZa() {
        return TeamLinkManager.INSTANCE.getLinkState() == TeamLinkState.PK;
    }

    public final boolean isBlockedByAi() {
        // Logs only on the blocking path and returns false silently when no effect task is open.
        if (!LeafProcessorManager.getInstance().isLeafTaskOpened()) {
            return false;
        }
        Logger2.log("Using AI effect, can't use link");
        return true;
    }
}
