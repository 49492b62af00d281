package app.task;

import app.common.ThreadPool;

/**
 * Runs tasks on the download threads, or right away.
 */
public final class TaskExecutor {
    public static final TaskExecutor instance = new TaskExecutor();

    /**
     * With background false, the task runs on the caller's thread before submit returns.
     */
    public void submit(Runnable task, boolean background) {
        if (background) {
            ThreadPool.getInstance().execute(task);
        } else {
            task.run();
        }
    }
}
