/*
 * Four-byte little-endian unsigned int held in a long, so values read range from 0 to 4294967295.
 */
package net.sourceforge.ixlero.types;

public class JUOUInt extends JUOType {

    private long value;

    public JUOUInt() {
        LENGTH = 4;
        data = new int[LENGTH];
    }

    public long getLongValue() {
        return getValue();
    }

    public long getValue() {
        value = 0;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // The cast to long keeps the top byte from making the result negative: bytes FF FF FF
            // FF give 4294967295, not -1.
            value |= (long) data[i] << shift;
            shift += 8;
        }
        return value;
    }

    public void setValue(long value) {
        this.value = value;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // Only the low four bytes of the long are written; any higher bits are dropped.
            data[i] = (int) (this.value >>> shift);
            shift += 8;
        }
    }
}
