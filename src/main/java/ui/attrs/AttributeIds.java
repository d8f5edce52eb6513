package ui.attrs;

import com.syrenor.upskill.R;

/**
 * Attribute id arrays for styleables.
 */
public final class AttributeIds {
    /**
     * Ascending order, as obtainStyledAttributes expects; position is the TypedArray index.
     * Through R: Debian's aapt gives attrs type 0x01, not the 0x04 of the original numeric ids.
     */
    public static final int[] ATTRS_FIRST =
            new int[] {
                    R.attr.attrsFirstStart, R.attr.attrsFirstEnd,
            };

    public static final int[] ATTRS_SECOND = new int[] {R.attr.fontNameEdit};

    public static final int[] ATTRS_THIRD = new int[] {R.attr.fontName};

    public static final int[] ATTRS_FOURTH = new int[] {R.attr.allowSpace, R.attr.webTextSize};
}
