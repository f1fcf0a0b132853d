/*
 * Defines one shared string constant used as the charm item key.
 */
package com.dallevex.nimogameassist.audience.link.business.charm;

public class CharmConfig {
    public static final String ITEM_CHARM = "charm_item";
}
