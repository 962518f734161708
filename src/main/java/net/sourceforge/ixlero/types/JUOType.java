package net.sourceforge.ixlero.types;

import java.io.IOException;
import java.io.RandomAccessFile;

public abstract class JUOType {

    // This array takes the byte data from a random access stream and stores it
    // in an array of ints which can then be converted to whatever primitive we
    // need.
    protected int[] data;
    /**
     * Subclasses must set LENGTH and allocate data of that size in their constructor. The base
     * constructor leaves both unset.
     */
    protected int LENGTH;

    public JUOType() {
    }

    /**
     * getLongValue
     *
     * Returns the value of the type as a long. If the type is unsigned, then this
     * will be the true integer value. If it is signed, the value returned may or
     * may not be negative depending upon the convention used.
     * @return long the int as a long
     *
     *
     * In many cases this function is overridden, but here is the default return implementation
     */
    public long getLongValue() {
        // The default uses only the first byte.
        return data[0];
    }

    /**
     * readData
     *
     * Reads the correct number of bytes from the given random access stream.
     * This does not position the stream pointer on its own, so place it correctly
     * before calling this function.
     *
     * @param raf the random access stream
     * @throws java.io.IOException
     */
    public void readData(final RandomAccessFile raf) throws IOException {
        for (int i = 0; i < LENGTH; ++i) {
            // At end of file read() returns -1, which is stored as is. No exception is thrown for
            // a short read.
            data[i] = raf.read();
        }
    }

    /**
     * writeData
     *
     * Writes the correct number of bytes to the given random access stream.
     * This does not position the stream on its own, so place it correctly
     * before calling this function.
     *
     * @param waf the random access stream to write
     * @throws java.io.IOException
     */
    public void writeData(final RandomAccessFile waf) throws IOException {
        for (int i = 0; i < LENGTH; ++i) {
            // Only the low 8 bits of each element are written, so values outside 0 to 255 are
            // truncated.
            waf.write(data[i]);
        }
    }
}
