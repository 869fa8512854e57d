package unnamed;

/** The code's hidden strings: each call returns the text it is given, unchanged. */
public final class StringLookup {

    private StringLookup() {
    }

    public static String get(String text) {
        return text;
    }

    public static String lookup(String text) {
        return text;
    }

    public static String decode(String text) {
        return text;
    }
}
