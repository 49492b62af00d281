/*
 * Supplies the year-month-day pattern used for list dates, as a zero-argument Kotlin lambda with
 * one shared INSTANCE.
 */
package app.media.manager.adapter;

import kotlin.jvm.functions.Function0;
import java.text.SimpleDateFormat;

import kotlin.jvm.internal.Lambda;

public final class DateFormatSupplier extends Lambda<SimpleDateFormat> implements Function0<SimpleDateFormat> {
    public static final DateFormatSupplier INSTANCE = new DateFormatSupplier();

    @Override
    public SimpleDateFormat invoke() {
        // Returns a new formatter on every call; MediaListAdapter wraps it in a lazy, so each
        // adapter builds one.
        return new SimpleDateFormat("yyyy年MM月dd日");
    }

    public DateFormatSupplier() {
        super(0);
    }
}
