package app.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

/**
 * Lazily supplies the pattern that captures the optional digit in front of a dot.
 */
public final class PatternInitializer extends Lambda implements Function0 {
    public static final PatternInitializer INSTANCE = new PatternInitializer();

    public PatternInitializer() {
        super(0);
    }

    @Override
    public final Pattern invoke() {
        // Group 1 is one digit or empty; group 2 is the literal dot. For example, "12.5" captures
        // "2".
        final Pattern pattern = Pattern.compile("([0-9]?)(\\.)");
        return pattern;
    }
}
