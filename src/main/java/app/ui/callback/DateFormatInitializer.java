package app.ui.callback;

import i.m.a.a;
import i.m.b.e_2;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Lazily supplies the main screen's clock format.
 */
public final class DateFormatInitializer extends e_2 implements a {
    public static final DateFormatInitializer INSTANCE = new DateFormatInitializer();

    public DateFormatInitializer() {
        super(0);
    }

    @Override
    public final SimpleDateFormat a() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm:ss a", Locale.getDefault());
    }
}
