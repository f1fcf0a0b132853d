/*
 * Nests five empty constant-group interfaces; none of them declares any member.
 */
package com.dallevex.wrapper.cloudmix;

public interface CloudMixConstants {
    interface NodeType {
    }

    interface MixType {
    }

    interface TextProperty {
    }

    interface MixInputType {
    }

    interface CloudMixTaskKey {
    }
}
