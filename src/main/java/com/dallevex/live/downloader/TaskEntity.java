/*
 * Holds a download task's id, which is set once through Builder, and a status that starts at
 * TaskStatus.TASK_STATUS_INIT and changes only through setTaskStatus.
 */
package com.dallevex.live.downloader;

/**
 * @Description 下载任务: its id (the key a loader is registered under) and its TaskStatus.
 */
public class TaskEntity {

    private String taskId;
    private int taskStatus = TaskStatus.TASK_STATUS_INIT;

    /**
     * The status is not taken from the builder, so every built entity starts in the init status.
     */
    private TaskEntity(Builder builder) {
        this.taskId = builder.taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public static class Builder {

        private String taskId;

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public TaskEntity build() {
            return new TaskEntity(this);
        }
    }
}
