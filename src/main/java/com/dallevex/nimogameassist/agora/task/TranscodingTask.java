/*
 * Declares one abstract operation that subclasses implement to add users to a transcoding task.
 */
package com.dallevex.nimogameassist.agora.task;

/**
 * 合流管理器
 */
public abstract class TranscodingTask {

    public abstract void addTranscodingTaskUser();

}
