/*
 * Empty supertype that IPlayerView extends, with no members.
 */
package com.dallevex.nimo.mine.personal.view.player;

public interface IPlayerProvider {

}
