package app.task;

/**
 * The task that holds the upgrade screen, if any.
 */
public final class TaskCenter {
    /**
     * One shared instance; activeTask stays null until some task is stored.
     */
    public static final TaskCenter instance = new TaskCenter();
    public Object activeTask;
}
