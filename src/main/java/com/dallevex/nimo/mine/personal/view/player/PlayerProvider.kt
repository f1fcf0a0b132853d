/*
 * Resolves a string key to a player view built by reflection, so this module can create it without
 * a compile-time reference to the player class. A single lazily created instance holds the one
 * key-to-class mapping registered at construction.
 */
package com.dallevex.nimo.mine.personal.view.player

import android.content.Context

class PlayerProvider {

    private val routerMap = hashMapOf<String, String>()
    private val PLAYER_VIEW_CLASS = "com.dallevex.nimo.player.ui.entertainment.PersonalVideoView";

    init {
        routerMap?.clear()
        routerMap.put(PLAYER_VIEW, PLAYER_VIEW_CLASS)
    }

    companion object {
        const val TAG = "PlayerProvider"
        const val PLAYER_VIEW = "player_view"
        /**
         * Created on first access and guarded by a lock, so concurrent first calls share one
         * instance.
         */
        val instance: PlayerProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlayerProvider() }
    }


    fun getIPlayerView(viewKey: String?, context: Context): IPlayerView? {
        if (viewKey.isNullOrEmpty()) {
            return null
        }

        try {


            if (routerMap.containsKey(viewKey)) {
                val className = routerMap[viewKey]
                if (className != null && className == PLAYER_VIEW_CLASS)
                    return Class.forName(className).getConstructor(Context::class.java).newInstance(context) as IPlayerView
            }
        } catch (e: Throwable) {

            e.printStackTrace()
        }


        return null
    }
}
