/*
 * Accepts -1 and 1 through 4; 0, 5 and every other value are rejected.
 */
package com.dallevex.nimogameassist.rtmp.model;

public class DefinitionValidator {
    public static boolean isValidDefinition(int definition) {
        return definition == -1 || (definition >= 1 && definition <= 4);
    }
}
