package app.media.manager.adapter;

import java.text.SimpleDateFormat;

import n.q.c.i;

/**
 * Creates the date formatter used for list rows on demand, for example 2021年03月05日 style output.
 */
public final class DateFormatSupplier extends i implements n.q.b.a<SimpleDateFormat> {
    public static final DateFormatSupplier INSTANCE = new DateFormatSupplier();

    @Override
    public Object invoke() {
        // The default locale is used.
        return new SimpleDateFormat("yyyy年MM月dd日");
    }

    public DateFormatSupplier() {
        super(0);
    }
}
