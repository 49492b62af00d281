/*
 * Supplies one shared no-argument callback that does nothing and returns Unit, for places that
 * need a handler but no action.
 */
package app.cache.dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda<Unit> implements Function0<Unit> {
	public static final EmptyCallback INSTANCE = new EmptyCallback();

  @Override
  public Unit invoke() {
		return Unit.INSTANCE;
	}

  public EmptyCallback() {
		super(0);
	}
}
