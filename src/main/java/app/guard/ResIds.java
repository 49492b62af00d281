/*
 * Holds one compile-time int constant, novioce.
 */
package app.guard;

public final class ResIds {
    public static final int novioce = 2131755008;
}
