package com.dallevex.nimogameassist.language.event;

/**
 * Posted when the language that push messages should use changes; carries the new language code.
 */
public class SystemLanguageChangeToPush {
    public final String language;

    public SystemLanguageChangeToPush(String language) {
        this.language = language;
    }
}
