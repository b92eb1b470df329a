package app.network;

import i.m.a.a;
import i.m.b.e_2;

import java.util.regex.Pattern;

/**
 * Lazily supplies the pattern that captures the optional digit in front of a dot.
 */
public final class PatternInitializer extends e_2 implements a {
    public static final PatternInitializer INSTANCE = new PatternInitializer();

    public PatternInitializer() {
        super(0);
    }

    @Override
    public final Pattern a() {
        // Group 1 is one digit or empty; group 2 is the literal dot. For example, "12.5" captures
        // "2".
        final Pattern pattern = Pattern.compile("([0-9]?)(\\.)");
        return pattern;
    }
}
