package net.sourceforge.ixlero.util;

public class Converter {

    /**
     * convertShortColor
     *
     * Converts a UO 16-bit colour (1-5-5-5, the top bit ignored) to an opaque
     * 32-bit ARGB int, as BufferedImage.setRGB takes it.
     *
     * @param color the 16-bit colour
     * @return int the ARGB colour
     */
    public static int convertShortColor(int color) {
        // Each 5-bit channel moves to the top of its byte, so 0x7C00 gives 0xFFF80000 and the low
        // three bits stay zero.
        int red = (color >> 10) & 0x1F;
        int green = (color >> 5) & 0x1F;
        int blue = color & 0x1F;
        return 0xFF000000 | (red << 19) | (green << 11) | (blue << 3);
    }
}
