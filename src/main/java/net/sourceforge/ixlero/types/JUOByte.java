/*
 * One unsigned byte held in a short, so a value read lies in 0 to 255.
 */
package net.sourceforge.ixlero.types;

public class JUOByte extends JUOType {

    private short value;

    public JUOByte() {
        LENGTH = 1;
        data = new int[LENGTH];
    }

    public short getValue() {
        value = (short) data[0];
        return value;
    }

    public void setValue(short value) {
        this.value = value;
        // Only the low eight bits reach the file on writeData, so 300 is written as 44.
        data[0] = value;
    }
}
