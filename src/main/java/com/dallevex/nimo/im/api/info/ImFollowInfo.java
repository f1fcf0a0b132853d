package com.dallevex.nimo.im.api.info;

/**
 * A request from the message component to show the follow list.
 */
public class ImFollowInfo {
}
