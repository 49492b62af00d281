package app.state;

/**
 * Holds a single global flag that every class can read and write, with no synchronization around
 * it.
 */
public final class StateFlags {
    public static boolean enabled;
}
