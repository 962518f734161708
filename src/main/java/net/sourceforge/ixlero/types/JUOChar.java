/*
 * One byte read or written as a char, so byte 0x41 reads as 'A'.
 */
package net.sourceforge.ixlero.types;

public class JUOChar extends JUOType {

    private char value;

    public JUOChar() {
        LENGTH = 1;
        data = new int[LENGTH];
    }

    public char getValue() {
        value = (char) data[0];
        return value;
    }

    public void setValue(char value) {
        this.value = value;
        // writeData keeps only the low eight bits of the char.
        data[0] = value;
    }
}
