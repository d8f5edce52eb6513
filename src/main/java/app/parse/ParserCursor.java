package app.parse;

/**
 * Where a parse stands in its input: pos moves forward through updatePos and the parse is over once
 * it reaches upperBound.
 */
public final class ParserCursor {

    public final int upperBound;

    public int pos;

    public ParserCursor(final int upperBound) {
        this.upperBound = upperBound;
        this.pos = 0;
    }

    public boolean atEnd() {
        return this.pos >= this.upperBound;
    }

    public void updatePos(final int pos) {
        this.pos = pos;
    }
}
