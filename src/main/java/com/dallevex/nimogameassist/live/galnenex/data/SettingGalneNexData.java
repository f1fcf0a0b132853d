/*
 * Plain holder for two Discord flags, valid and open, which are set through the constructor or the
 * setters and both default to false.
 */
package com.dallevex.nimogameassist.live.galnenex.data;

public class SettingGalneNexData {

    private boolean isDiscordValid;

    private boolean isDiscordOpen;

    public SettingGalneNexData() {
    }

    public SettingGalneNexData(boolean isDiscordValid, boolean isDiscordOpen) {
        this.isDiscordValid = isDiscordValid;
        this.isDiscordOpen = isDiscordOpen;
    }

    public boolean isDiscordValid() {
        return isDiscordValid;
    }

    public void setDiscordValid(boolean discordValid) {
        isDiscordValid = discordValid;
    }

    public boolean isDiscordOpen() {
        return isDiscordOpen;
    }

    public void setDiscordOpen(boolean discordOpen) {
        isDiscordOpen = discordOpen;
    }
}
