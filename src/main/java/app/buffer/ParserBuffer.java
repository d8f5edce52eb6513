package app.buffer;

/**
 * The characters a parser reads; the parser indexes chars directly.
 */
public final class ParserBuffer {

    public final char[] chars;

    public ParserBuffer(final CharSequence text) {
        this.chars = text.toString().toCharArray();
    }
}
