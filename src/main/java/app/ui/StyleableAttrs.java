/*
 * Holds five int arrays of attribute ids grouped by color, dimension, font, layout and text. The
 * arrays are final references but their contents stay writable, and one id can appear in more than
 * one group.
 */
package app.ui;

public abstract class StyleableAttrs {
    public static final int[] colorAttrs = {16843173, 16843551, 16844359, 2130903089, 2130903530};
    public static final int[] dimenAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] fontAttrs = {2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446};
    public static final int[] layoutAttrs = {16843173, 16844052};
    public static final int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903437, 2130903447, 2130903448, 2130903449, 2130904017};
}
