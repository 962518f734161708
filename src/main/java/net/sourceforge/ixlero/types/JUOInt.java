/*
 * Four-byte little-endian signed int, decoded from and encoded into the four byte slots.
 */
package net.sourceforge.ixlero.types;

public class JUOInt extends JUOType {

    private int value;

    public JUOInt() {
        LENGTH = 4;
        data = new int[LENGTH];
    }

    public long getLongValue() {
        return getValue();
    }

    public int getValue() {
        value = 0;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // Byte i lands at bit 8i, so bytes 10 00 00 80 decode to 0x80000010, a negative int.
            value |= data[i] << shift;
            shift += 8;
        }
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // Each slot keeps the whole shifted int, and writeData writes only its low eight bits.
            data[i] = this.value >>> shift;
            shift += 8;
        }
    }
}
