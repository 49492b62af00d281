package app.cache;

import java.util.HashMap;

import n.q.b.l_2;
import n.q.c.i;

/** Callback that leaves the given map unchanged. */
public final class NoOpMapHandler extends i implements l_2<HashMap<String, String>, n.l_2> {
  public static final NoOpMapHandler INSTANCE = new NoOpMapHandler();

  @Override
  public Object e(Object src) {
    // Nothing is read from the map; the call only returns the shared unit value.
    return n.l_2.a;
  }

  public NoOpMapHandler() {
    // Arity 1: the handler takes exactly one argument, the map.
    super(1);
  }
}
