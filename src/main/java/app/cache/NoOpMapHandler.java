/*
 * Provides one shared callback that takes a string map and returns Unit without reading or
 * changing it, for callers that need a handler but no action.
 */
package app.cache;

import kotlin.Unit;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Callback that leaves the given map unchanged. */
public final class NoOpMapHandler extends Lambda<Unit> implements Function1<HashMap<String, String>, Unit> {
  public static final NoOpMapHandler INSTANCE = new NoOpMapHandler();

  @Override
  public Unit invoke(HashMap<String, String> src) {
    return Unit.INSTANCE;
  }

  public NoOpMapHandler() {
    super(1);
  }
}
