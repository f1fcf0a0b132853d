package com.duowan.live.zentelix.iinterface;

/**
 * Interaction contract; sendInteractData tags each raw payload with an int dataType.
 */
public interface IVirtualInteractProvider {

    boolean isInteracting();

    void startInteract();

    void stopInteract();

    void setInteractEnabled(boolean enabled);

    void sendInteractData(int dataType, byte[] data);

    void resetInteract();
}
