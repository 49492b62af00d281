/*
 * Singleton config with id 101 and priority 5; mask 510 sets every other field to -1.
 */
package app.model.function;

public final class ScanFunctionConfig extends BaseFunctionConfig {
    public static final ScanFunctionConfig INSTANCE = new ScanFunctionConfig();

    public ScanFunctionConfig() {
        super(101, 0, 0, 0, 0, 0, 0, 0, 0, 5, 510);
    }
}
