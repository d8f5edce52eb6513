/*
 * Provides percent-encoding helpers for URL parts. A static block fills BitSets of allowed
 * characters, indexed by byte value 0 to 255, which can be passed to encode as its safe set.
 * encode turns text into bytes with a charset and escapes each byte outside the set. decode turns
 * escapes back into bytes and then decodes the bytes with the charset. splitPath breaks a path
 * into segments at '/'.
 */
package urlcodec;

import app.parse.ParserCursor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class UrlCodec {

    /**
     * Only '/' is set; splitPath uses it as the only separator.
     */
    public static final BitSet PATH_SEPARATORS = new BitSet(256);
    public static final BitSet UNRESERVED_CHARS;
    public static final BitSet SUB_DELIM_CHARS;
    public static final BitSet USERINFO_CHARS;
    public static final BitSet PCHAR_CHARS;
    public static final BitSet URIC_CHARS;
    public static final BitSet RESERVED_CHARS;
    /**
     * Holds what UNRESERVED_CHARS contained at the moment it was copied: letters, digits and _-.*,
     * without the characters added after the copy.
     */
    public static final BitSet MARK_CHARS;
    public static final BitSet PATH_CHARS;

    static {
        PATH_SEPARATORS.set('/');

        UNRESERVED_CHARS = new BitSet(256);
        SUB_DELIM_CHARS = new BitSet(256);
        USERINFO_CHARS = new BitSet(256);
        PCHAR_CHARS = new BitSet(256);
        URIC_CHARS = new BitSet(256);
        RESERVED_CHARS = new BitSet(256);
        MARK_CHARS = new BitSet(256);
        PATH_CHARS = new BitSet(256);

        // unreserved  = alphanum | mark
        for (int i = 'a'; i <= 'z'; i++) {
            UNRESERVED_CHARS.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++) {
            UNRESERVED_CHARS.set(i);
        }
        for (int i = '0'; i <= '9'; i++) {
            UNRESERVED_CHARS.set(i);
        }
        UNRESERVED_CHARS.set('_');
        UNRESERVED_CHARS.set('-');
        UNRESERVED_CHARS.set('.');
        UNRESERVED_CHARS.set('*');
        // or copies only the bits set right now, so characters added to UNRESERVED_CHARS below
        // never reach MARK_CHARS.
        MARK_CHARS.or(UNRESERVED_CHARS);
        // mark        = "-" | "_" | "." | "!" | "~" | "*" | "'" |
        //               "(" | ")"
        UNRESERVED_CHARS.set('!');
        UNRESERVED_CHARS.set('~');
        UNRESERVED_CHARS.set('\'');
        UNRESERVED_CHARS.set('(');
        UNRESERVED_CHARS.set(')');

        // "," | ";" | ":" | "$" | "&" | "+" | "="
        SUB_DELIM_CHARS.set(',');
        SUB_DELIM_CHARS.set(';');
        SUB_DELIM_CHARS.set(':');
        SUB_DELIM_CHARS.set('$');
        SUB_DELIM_CHARS.set('&');
        SUB_DELIM_CHARS.set('+');
        SUB_DELIM_CHARS.set('=');
        // userinfo    = *( unreserved | escaped | ";" | ":" | "&" | "=" | "+" | "$" | "," )
        USERINFO_CHARS.or(UNRESERVED_CHARS);
        USERINFO_CHARS.or(SUB_DELIM_CHARS);

        // pchar       = unreserved | escaped | ";" | ":" | "@" | "&" | "=" | "+" | "$" | ","
        PCHAR_CHARS.or(UNRESERVED_CHARS);
        PCHAR_CHARS.set(';');
        PCHAR_CHARS.set(':');
        PCHAR_CHARS.set('@');
        PCHAR_CHARS.set('&');
        PCHAR_CHARS.set('=');
        PCHAR_CHARS.set('+');
        PCHAR_CHARS.set('$');
        PCHAR_CHARS.set(',');
        // path         = [ abs_path | opaque_part ]
        // abs_path     = "/"  path_segments
        // path_segments = segment *( "/" segment )
        // segment       = *pchar
        PATH_CHARS.or(PCHAR_CHARS);
        PATH_CHARS.set('/');

        // reserved    = ";" | "/" | "?" | ":" | "@" | "&" | "=" | "+" |
        //               "$" | "," | "[" | "]"
        RESERVED_CHARS.set(';');
        RESERVED_CHARS.set('/');
        RESERVED_CHARS.set('?');
        RESERVED_CHARS.set(':');
        RESERVED_CHARS.set('@');
        RESERVED_CHARS.set('&');
        RESERVED_CHARS.set('=');
        RESERVED_CHARS.set('+');
        RESERVED_CHARS.set('$');
        RESERVED_CHARS.set(',');
        RESERVED_CHARS.set('[');
        RESERVED_CHARS.set(']');

        // uric        = reserved | unreserved | escaped
        URIC_CHARS.or(RESERVED_CHARS);
        URIC_CHARS.or(UNRESERVED_CHARS);
    }

    /**
     * Drops one leading slash and keeps empty segments. Read from the start, "/a//b/" gives ["a",
     * "", "b", ""], "/" gives [""], and an empty sequence gives an immutable empty list.
     */
    public static List<String> splitPath(final CharSequence buf) {
        final BitSet separators = PATH_SEPARATORS;

        final ParserCursor cursor = new ParserCursor(buf.length());
        if (cursor.atEnd()) {
            return Collections.emptyList();
        }
        // Only one leading separator is skipped; for "//a" the second slash produces an empty
        // first segment.
        if (separators.get(buf.charAt(cursor.pos))) {
            cursor.updatePos(cursor.pos + 1);
        }
        final List<String> list = new ArrayList<>();

        final StringBuilder dst = new StringBuilder();
        while (!cursor.atEnd()) {
            final char current = buf.charAt(cursor.pos);
            if (separators.get(current)) {
                // Each separator closes the current segment even when nothing was collected, which
                // is how empty segments appear.
                list.add(dst.toString());
                dst.setLength(0);
            } else {
                dst.append(current);
            }
            cursor.updatePos(cursor.pos + 1);
        }
        // The last segment has no separator after it, so it is added once the loop ends.
        list.add(dst.toString());
        return list;
    }

    /**
     * Null input gives null. Escapes become raw bytes and every other char is stored as one byte.
     * The whole byte run is then decoded with charset, so a multi-byte sequence such as "%C3%A9"
     * becomes one character under UTF-8.
     */
    public static String decode(final String content, final Charset charset, final boolean plusAsSpace) {
        if (content == null) {
            return null;
        }
        // Each input char yields at most one byte, and a valid escape turns three chars into one,
        // so the content length is enough capacity.
        final ByteBuffer bb = ByteBuffer.allocate(content.length());
        final CharBuffer cb = CharBuffer.wrap(content);
        while (cb.hasRemaining()) {
            final char c = cb.get();
            // A '%' with fewer than two chars after it takes the literal branch, so "50%" stays
            // "50%".
            if (c == '%' && cb.remaining() >= 2) {
                final char uc = cb.get();
                final char lc = cb.get();
                final int u = Character.digit(uc, 16);
                final int l = Character.digit(lc, 16);
                // Example: "%4a" gives u = 4 and l = 10, so the byte is 4 * 16 + 10 = 0x4A, 'J'.
                // Hex digits match in either case.
                if (u != -1 && l != -1) {
                    bb.put((byte) ((u << 4) + l));
                } else {
                    // Bad digits, as in "%zz", are put back as the three original chars.
                    bb.put((byte) '%');
                    bb.put((byte) uc);
                    bb.put((byte) lc);
                }
            } else if (plusAsSpace && c == '+') {
                bb.put((byte) ' ');
            } else {
                bb.put((byte) c);
            }
        }
        ((Buffer) bb).flip();
        // The flip above set the limit to the number of bytes written, so the charset decodes only
        // those and not the unused capacity.
        return charset.decode(bb).toString();
    }

    /**
     * Null input gives null. The text is encoded to bytes with charset first. Each byte is kept as
     * a char if safechars has it, becomes '+' for a space when blankAsPlus is on, and otherwise
     * becomes %XX in upper-case hex.
     */
    public static String encode(
            final String content, final Charset charset, final BitSet safechars, final boolean blankAsPlus) {
        if (content == null) {
            return null;
        }
        final StringBuilder buf = new StringBuilder();
        final ByteBuffer bb = charset.encode(content);
        while (bb.hasRemaining()) {
            // Masking with 0xff maps signed bytes to 0 to 255, so bytes of 0x80 and above index
            // the BitSet instead of going negative.
            final int b = bb.get() & 0xff;
            // The safe set is checked first, so a space that is in safechars stays a space even
            // when blankAsPlus is on.
            if (safechars.get(b)) {
                buf.append((char) b);
            } else if (blankAsPlus && b == ' ') {
                buf.append('+');
            } else {
                buf.append("%");
                // Example: 'é' in UTF-8 is the bytes 0xC3 0xA9. For 0xC3, the high nibble 12 gives
                // 'C' and the low nibble 3 gives '3', so the full output is "%C3%A9".
                final char hex1 = Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16));
                final char hex2 = Character.toUpperCase(Character.forDigit(b & 0xF, 16));
                buf.append(hex1);
                buf.append(hex2);
            }
        }
        return buf.toString();
    }

}
