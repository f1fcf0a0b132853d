package com.dallevex.hybrid.react.event;

/**
 * The outcome of fetching a module's bundle: whether it succeeded, and the module and entry.
 */
public class FetchModuleEvent {

    public final boolean success;
    public final String moduleName;
    public final String entryName;

    public FetchModuleEvent(boolean success, String moduleName, String entryName) {
        this.success = success;
        this.moduleName = moduleName;
        this.entryName = entryName;
    }

    @Override
    public String toString() {
        return "FetchModuleEvent{success=" + success + ", moduleName=" + moduleName + ", entryName=" + entryName + "}";
    }
}
