package com.dallevex.mint.filter.api.beatuty.smartassitant;

/**
 * One row of a smart-assistant resource table: which animation a key plays, from which resource,
 * how often, on which node.
 */
public class ResourceConfig {
    public String resourceType;
    public String animationKey;
    public String animationResName;
    public int loopCount;
    public String nodeName;
}
