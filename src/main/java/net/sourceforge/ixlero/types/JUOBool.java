/*
 * One-byte boolean: any nonzero byte reads as true, and setValue stores 1 or 0.
 */
package net.sourceforge.ixlero.types;

public class JUOBool extends JUOType {

    private boolean value;

    public JUOBool() {
        LENGTH = 1;
        data = new int[LENGTH];
    }

    @Override
    public long getLongValue() {
        return getValue() ? 1 : 0;
    }

    public boolean getValue() {
        // For example, 0x01 and 0xFF both give true; only 0x00 gives false.
        value = data[0] != 0;
        return value;
    }

    public void setValue(boolean value) {
        if (value) {
            this.value = true;
            data[0] = 1;
        } else {
            this.value = false;
            data[0] = 0;
        }
    }
}
