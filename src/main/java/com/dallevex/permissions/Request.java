package com.dallevex.permissions;

/**
 * The current request as Rationale receives it: the rationale either goes on to ask through the
 * bridge or gives up, and then the request only checks what is granted now.
 */
public interface Request {

    /**
     * Goes on: asks for the pending permissions through the bridge screen.
     */
    void launchBridgeRequest();

    /**
     * Gives up asking: checks the permissions as they stand and runs the granted or denied action.
     */
    void execute();
}
