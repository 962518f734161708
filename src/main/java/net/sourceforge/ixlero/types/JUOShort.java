/*
 * Two-byte little-endian signed short.
 */
package net.sourceforge.ixlero.types;

public class JUOShort extends JUOType {

    private short value;

    public JUOShort() {
        LENGTH = 2;
        data = new int[LENGTH];
    }

    public long getLongValue() {
        return getValue();
    }

    public short getValue() {
        value = 0;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // The compound assignment narrows the result to short, so bytes FE FF give 0xFFFE,
            // which is -2.
            value |= data[i] << shift;
            shift += 8;
        }
        return value;
    }

    public void setValue(short value) {
        this.value = value;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // Slot 0 gets the low byte and slot 1 the value shifted right by 8; writeData writes
            // the low eight bits of each.
            data[i] = this.value >>> shift;
            shift += 8;
        }
    }
}
