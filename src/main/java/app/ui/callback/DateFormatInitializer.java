package app.ui.callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Lazily supplies the main screen's clock format.
 */
public final class DateFormatInitializer extends Lambda implements Function0 {
    public static final DateFormatInitializer INSTANCE = new DateFormatInitializer();

    public DateFormatInitializer() {
        super(0);
    }

    @Override
    public final SimpleDateFormat invoke() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm:ss a", Locale.getDefault());
    }
}
