/*
 * Maps link types between a string name and a numeric id, each lookup returning UNKNOWN_LINK for
 * anything unmatched. The lookups switch on literals rather than reading the constructor fields,
 * so a new or changed constant must also be added to both getType methods.
 */
package com.dallevex.mtp.hyns;

public enum LinkType {
    DEF_REQUEST_LONG_LINK("websocket", 2),
    DEF_QUIC_LINK("quic",4),
    DEF_PUSH_LONG_LINK("push", 5),
    IA_GAME_LONG_LINK("iagame", 6),
    CLOUD_GAME_LONG_LINK("cloudgame", 7),
    UNKNOWN_LINK("unknown", -1);

    private final String name;
    private final int typeId;

    LinkType(String name, int typeId) {
        this.name = name;
        this.typeId = typeId;
    }

    public static LinkType getType(String type) {
        // This guard is needed because a switch on a null String throws NullPointerException;
        // matching is case-sensitive, so "Push" also yields UNKNOWN_LINK.
        if (type == null || type.isEmpty()) {
            return UNKNOWN_LINK;
        }
        switch (type) {
            case "websocket":
                return DEF_REQUEST_LONG_LINK;
            case "push":
                return DEF_PUSH_LONG_LINK;
            case "iagame":
                return IA_GAME_LONG_LINK;
            case "cloudgame":
                return CLOUD_GAME_LONG_LINK;
            case "quic":
                return DEF_QUIC_LINK;
        }
        return UNKNOWN_LINK;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * For example, 4 gives DEF_QUIC_LINK, while -1 matches no case and falls through to
     * UNKNOWN_LINK.
     */
    public static LinkType getType(int type) {
        switch (type) {
            case 2:
                return DEF_REQUEST_LONG_LINK;
            case 5:
                return DEF_PUSH_LONG_LINK;
            case 7:
                return CLOUD_GAME_LONG_LINK;
            case 6:
                return IA_GAME_LONG_LINK;
            case 4:
                return DEF_QUIC_LINK;
        }
        return UNKNOWN_LINK;
    }
}
