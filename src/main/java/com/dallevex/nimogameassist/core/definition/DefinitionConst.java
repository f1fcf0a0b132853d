package com.dallevex.nimogameassist.core.definition;

/**
 * The kinds of stream definition (resolution and bitrate) lists that DefinitionManager keeps: the
 * server's lists for game, show, landscape show and PC game lives, and the built-in defaults of
 * each.
 */
public class DefinitionConst {

    public enum DEFINITION_BIZ {
        DEFINITION_GAME,
        DEFINITION_SHOW,
        DEFINITION_LANSPACE_SHOW,
        DEFINITION_GAME_PC,
        DEFINITION_GAME_DEFAULT,
        DEFINITION_SHOW_DEFAULT,
        DEFINITION_LANSPACE_SHOW_DEFAULT,
        DEFINITION_GAME_PC_DEFAULT
    }
}
