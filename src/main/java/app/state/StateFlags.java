package app.state;

/**
 * Whether the ad SDK was initialised; a single global flag that every class can read and write,
 * with no synchronization around it.
 */
public final class StateFlags {
    public static boolean adSdkInitialized;
}
