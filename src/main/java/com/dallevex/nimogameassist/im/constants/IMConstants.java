/*
 * Holds only IMSPKey, an empty nested annotation with no members.
 */
package com.dallevex.nimogameassist.im.constants;

public interface IMConstants {

    @interface IMSPKey {
    }

}
