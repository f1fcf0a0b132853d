/*
 * Servant and function names that the WupFunc annotations in ILinkServiceSessionWup use to address
 * the remote calls.
 */
package com.dallevex.link.common.session.wup;

public interface LinkServiceSessionWupConstants {

    interface ServiceName {
        String NIMO_UI = "nimoui";
    }

    interface FuncName {
        String LINE_MIC_SESSION_ACTION = "sytaToSessionAction";

        String LINE_MIC_INVITE_USER_BATCH = "sytaToInviteUserBatch";

        String UPDATE_LINE_MIC_CLIENT_DATA = "updateSytaToClientData";

    }
}
