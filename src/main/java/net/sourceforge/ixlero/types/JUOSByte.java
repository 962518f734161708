/*
 * One signed byte, read and written through the same shift loop as the wider types.
 */
package net.sourceforge.ixlero.types;

public class JUOSByte extends JUOType {

    private byte value;

    public JUOSByte() {
        LENGTH = 1;
        data = new int[LENGTH];
    }

    public long getLongValue() {
        return getValue();
    }

    public byte getValue() {
        value = 0;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // The compound assignment narrows the result to byte, so a read of 0xFF gives -1.
            value |= data[i] << shift;
            shift += 8;
        }
        return value;
    }

    public void setValue(byte value) {
        this.value = value;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // A value of -1 is stored as int -1, and writeData writes its low eight bits, 0xFF.
            data[i] = this.value >>> shift;
            shift += 8;
        }
    }
}
