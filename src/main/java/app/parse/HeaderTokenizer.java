/*
 * Reads one header token from a character buffer and stops at the first delimiter, which is left
 * unconsumed. Whitespace at the start and end of the token is dropped, and each inner run of
 * whitespace collapses into a single space. The shared cursor advances past everything read.
 */
package app.parse;

import app.buffer.ParserBuffer;

import java.util.BitSet;

public class HeaderTokenizer {

    /**
     * Only space, tab, CR and LF count as whitespace; any other character is token content.
     */
    public static boolean isWhitespace(final char ch) {
        return ch == ' ' || ch == '\t' || ch == '\r' || ch == '\n';
    }

    public static long sequence = 0;
    public static String readToken(
            final ParserBuffer buf,
            final ParserCursor cursor, final BitSet delimiters) {
        boolean prevWhitespace = false;
        final StringBuilder dst = new StringBuilder();
        for (; !cursor.atEnd(); ) {
            final char current = buf.chars[cursor.pos];
            // The delimiter test runs before the whitespace test, so a whitespace character listed
            // in delimiters ends the token.
            if (delimiters.get(current)) {
                break;
            }
            final int upper = cursor.upperBound;
            if (isWhitespace(current)) {
                // Skip the whole run of whitespace
                int pos = cursor.pos;
                int newPos = pos;
                for (; pos < upper && isWhitespace(buf.chars[pos]); pos++) {
                    newPos++;
                }
                cursor.updatePos(newPos);
                prevWhitespace = true;
            } else {
                // Adds a space only between two content runs, never before the first. For example,
                // "  a \t b ;c" with ';' as delimiter yields "a b" and leaves the cursor on ';'.
                if (prevWhitespace && dst.length() > 0) {
                    dst.append(' ');
                }
                // Copy content up to the next delimiter or whitespace
                int pos = cursor.pos;
                int newPos = pos;
                for (; pos < upper; pos++) {
                    final char ch = buf.chars[pos];
                    if (delimiters.get(ch) || isWhitespace(ch)) {
                        break;
                    }
                    newPos++;
                    dst.append(ch);
                }
                cursor.updatePos(newPos);
                prevWhitespace = false;
            }
        }
        return dst.toString();
    }

}
