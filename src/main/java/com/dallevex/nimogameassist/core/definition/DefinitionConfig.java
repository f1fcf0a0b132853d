package com.dallevex.nimogameassist.core.definition;

import definition.DefinitionInfo;
import definition.DefinitionPresets;

/**
 * The built-in definitions that DefinitionManager files under the *_DEFAULT business types, named
 * by business: game (360P/480P/720P), show with anchor-link sizes (480P/720P), landscape show
 * (480P/720P, width and height swapped) and PC game (480P/720P/1080P at indexes 1-3). Each call
 * returns a new instance, so a caller may change it freely.
 */
public final class DefinitionConfig {

    private DefinitionConfig() {
    }

    public static DefinitionInfo _360P_GAME() {
        return DefinitionPresets.create360P();
    }

    public static DefinitionInfo _480P_GAME() {
        return DefinitionPresets.create480P();
    }

    public static DefinitionInfo _720P_GAME() {
        return DefinitionPresets.create720P();
    }

    public static DefinitionInfo _480P_SHOW() {
        return DefinitionPresets.create480PAnchor();
    }

    public static DefinitionInfo _720P_SHOW() {
        return DefinitionPresets.create720PAnchor();
    }

    public static DefinitionInfo _480P_LANSPACE_SHOW() {
        return DefinitionPresets.create480PPortrait();
    }

    public static DefinitionInfo _720P_LANSAPACE_SHOW() {
        return DefinitionPresets.create720PPortrait();
    }

    public static DefinitionInfo _480P_PC_GAME() {
        return DefinitionPresets.create480PCompact();
    }

    public static DefinitionInfo _720P_PC_GAME() {
        return DefinitionPresets.create720PCompact();
    }

    public static DefinitionInfo _1080P_PC_GAME() {
        return DefinitionPresets.create1080P();
    }
}
