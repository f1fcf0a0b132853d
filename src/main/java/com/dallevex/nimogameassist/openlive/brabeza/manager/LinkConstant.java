/*
 * Source-retained annotation that only groups three empty nested annotation types, none of which
 * declares members.
 */
package com.dallevex.nimogameassist.openlive.brabeza.manager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LinkConstant {

    public @interface LinkClientUA {
    }


    public @interface SytaToMode {
    }

    public @interface LinkContent {
    }
}
