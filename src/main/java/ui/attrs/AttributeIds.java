package ui.attrs;

/**
 * Attribute id arrays for styleables.
 */
public final class AttributeIds {
    /**
     * Ascending order, as obtainStyledAttributes expects; position is the TypedArray index.
     */
    public static final int[] ATTRS_FIRST =
            new int[] {
                    0x7f0403f5, 0x7f0403f6,
            };

    public static final int[] ATTRS_SECOND = new int[] {0x7f04025d};

    public static final int[] ATTRS_THIRD = new int[] {0x7f04025c};

    public static final int[] ATTRS_FOURTH = new int[] {0x7f040034, 0x7f0405d3};
}
