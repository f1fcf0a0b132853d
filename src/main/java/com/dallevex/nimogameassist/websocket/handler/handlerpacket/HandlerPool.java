/*
 * Keeps one BaseHandler per packet type plus a shared command-to-class table. register indexes a
 * handler by the name of its getTClass, triggers its method scan and merges the command mappings
 * it supplies. handlerPacket later finds the handler by the packet's runtime class name and passes
 * the packet on, falling back to a default handler when one is set.
 */
package com.dallevex.nimogameassist.websocket.handler.handlerpacket;

import java.util.HashMap;
import java.util.Map;

public final class HandlerPool {

    private BaseHandler mDefaultHandler;

    private boolean isRegisterDefault = false;

    private Map<String, BaseHandler> handlerMap = new HashMap<>();

    private static volatile HandlerPool mHandlerPool;

    private HashMap<Integer, Class> sCommandToClassMap = new HashMap<>();
    private HashMap<Class, Integer> sClassToCommandMap = new HashMap<>();

    private HandlerPool() {

    }

    public static HandlerPool getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // built instance.
        if (mHandlerPool == null) {
            synchronized (HandlerPool.class) {
                if (mHandlerPool == null) {
                    mHandlerPool = new HandlerPool();
                }
            }
        }
        return mHandlerPool;
    }

    public static void register(BaseHandler handler){
        if (handler == null) return;
        getInstance().registerHandler(handler);
    }

    public static void unrgister(BaseHandler handler) {
        if (handler == null) return;
        getInstance().unrgister(handler.getTClass());
    }

    public static void unrgister(Class className) {
        getInstance().unregisterHandler(className);
    }

    public static BaseHandler getDataHandler(Class className) {
        return getInstance().getBaseHandler(className);
    }

    /**
     * Only handlerMap changes; command mappings the handler added stay in both tables.
     */
    private void unregisterHandler(Class className){
        if (handlerMap.containsKey(className.getName())){
            handlerMap.remove(className.getName());
        }
    }

    private void registerHandler(BaseHandler baseHandler){
        // A second handler for the same T replaces the first in handlerMap.
        handlerMap.put(baseHandler.getTClass().getName(), baseHandler);
        //注册调用方法
        baseHandler.analysisMethod();

        Map<Integer, Class> map = new HashMap<>();
        //注册jce类型
        baseHandler.registerPacket(map);

        for (Integer commond:map.keySet()){
            // For commands the first registration wins; the reverse map is written alongside, so
            // if two commands name one class, classToCommand returns whichever command was written
            // later.
            if (!sCommandToClassMap.containsKey(commond)){
                Class commandClass = map.get(commond);
                if (commandClass!=null){
                    sCommandToClassMap.put(commond, commandClass);
                    sClassToCommandMap.put(commandClass, commond);
                }
            }
        }
    }

    private BaseHandler getBaseHandler(Class className) {
        return handlerMap.get(className.getName());
    }


    public static <T> void handlerPacket(T t) {
        //根据包类型分发数据到指定BaseHandler
        BaseHandler handler = getDataHandler(t.getClass());
        if (handler != null) {
            handler.handlerPacket(t);
        } else if (getInstance().mDefaultHandler != null) {
            getInstance().mDefaultHandler.handlerPacket(t);
        }
    }


    public boolean isCommandExist(int command) {
        return sCommandToClassMap.containsKey(command);
    }

    public int classToCommand(Class pClass) {
        Integer integer = sClassToCommandMap.get(pClass);
        // -1 signals a class with no command.
        return integer == null ? -1 : integer;
    }

    public Class commandToClass(int pClass) {
        return sCommandToClassMap.get(pClass);
    }
}
