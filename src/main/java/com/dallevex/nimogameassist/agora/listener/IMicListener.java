/*
 * Empty marker subtype that the mic-related listener interfaces extend.
 */
package com.dallevex.nimogameassist.agora.listener;

public interface IMicListener extends IListener {

}
