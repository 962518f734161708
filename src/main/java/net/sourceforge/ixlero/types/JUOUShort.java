/*
 * Two-byte little-endian unsigned short held in an int, so values read range from 0 to 65535.
 */
package net.sourceforge.ixlero.types;

public class JUOUShort extends JUOType {
    
    private int value;
    
    public JUOUShort() {
        LENGTH = 2;
        data = new int[LENGTH];
    }
    
    public int getIntValue() {
        // Returns the value cached by the last getValue or setValue without decoding the bytes, so
        // after readData it still holds the previous value until getValue is called.
        return value;
    }
    
    public long getLongValue() {
        return getValue();
    }
    
    public int getValue() {
        value = 0;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            // Bytes 34 12 give 0x1234, which is 4660.
            value |= (data[i]) << shift;
            shift += 8;
        }
        return value;
    }
    
    public void setValue(int value) {
        this.value = value;
        int shift = 0;
        for (int i = 0; i < LENGTH; ++i) {
            data[i] = this.value >>> shift;
            shift += 8;
        }
    }
}
