/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.dallevex.nimogameassist.websocket.handler;

public interface IReceive { }
