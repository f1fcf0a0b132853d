/*
 * Maps link-mode numbers 1 to 3 to enum values; fromValue falls back to K1V1 for null or any
 * unknown number, such as 0.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager

enum class TeamLinkMode(val iLinkMode: Int) {
    /**
     * 1v1
     */
    K1V1(1),
    
    /**
     * 2V2
     */
    K2V2(2),
    
    /**
     * 3v3
     */
    K3V3(3);
    
    companion object {
        fun fromValue(integer: Int?): TeamLinkMode {
            for (mode in values()) {
                if (integer != null && mode.iLinkMode == integer) {
                    return mode
                }
            }
            return K1V1
        }
    }
}
