package app.cache.dialog;

import n.l_2;
import n.q.c.i;

public final class EmptyCallback extends i implements n.q.b.a<l_2> {
	public static final EmptyCallback INSTANCE = new EmptyCallback();

  @Override
  public Object invoke() {
		// Does nothing and returns the unit value.
		return l_2.a;
	}

  public EmptyCallback() {
		super(0);
	}
}
