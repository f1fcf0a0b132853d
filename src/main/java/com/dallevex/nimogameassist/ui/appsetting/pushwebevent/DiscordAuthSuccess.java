/*
 * Plain mutable holder for two boolean flags, discordValid and open, settable through the
 * two-argument constructor or the setters; both are false after the no-argument constructor.
 */
package com.dallevex.nimogameassist.ui.appsetting.pushwebevent;

public class DiscordAuthSuccess {

    private boolean discordValid;
    private boolean open;

    public DiscordAuthSuccess() {
    }

    public DiscordAuthSuccess(boolean discordValid, boolean open) {
        this.discordValid = discordValid;
        this.open = open;
    }

    public boolean isDiscordValid() {
        return discordValid;
    }

    public void setDiscordValid(boolean discordValid) {
        this.discordValid = discordValid;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
