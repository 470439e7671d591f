// Stand-in for ImageSpanHelper of the unserved com.sd.lib span library: written from the app's calls.
package com.sd.lib.span;

/**
 * Stand-in for the span library's ImageSpanHelper; the app uses its vertical alignment types.
 */
public class ImageSpanHelper
{
    public enum VerticalAlignType
    {
        /** The image's bottom on the line's bottom. */
        ALIGN_BOTTOM,
        /** The image's bottom on the text baseline. */
        ALIGN_BASELINE
    }
}
