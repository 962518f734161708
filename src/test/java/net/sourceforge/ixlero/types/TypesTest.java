/*
 * Checks that the UO value types read and write little-endian bytes through a RandomAccessFile,
 * and that each read advances by exactly its type's width.
 */
package net.sourceforge.ixlero.types;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TypesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes the given bytes and seeks back to 0 so the test reads them from the start; with no
     * bytes the file starts empty.
     */
    private RandomAccessFile open(byte... bytes) throws IOException {
        File file = folder.newFile();
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        raf.write(bytes);
        raf.seek(0);
        return raf;
    }

    @Test
    public void writtenValueIsReadBackLittleEndian() throws IOException {
        try (RandomAccessFile raf = open()) {
            JUOLong written = new JUOLong();
            written.setValue(0x0102030405060708L);
            written.writeData(raf);
            raf.seek(0);
            // Little-endian, so the lowest byte 0x08 comes first.
            assertEquals(0x08, raf.read());
            raf.seek(0);
            JUOLong read = new JUOLong();
            read.readData(raf);
            assertEquals(0x0102030405060708L, read.getValue());
        }
    }

    @Test
    public void signedAndUnsignedTypesReadTheSameBytes() throws IOException {
        // Both types read the same two bytes: 0xFFFF is -1 signed and 65535 unsigned.
        try (RandomAccessFile raf = open((byte) 0xFF, (byte) 0xFF)) {
            JUOShort signed = new JUOShort();
            signed.readData(raf);
            assertEquals(-1, signed.getValue());
            raf.seek(0);
            JUOUShort unsigned = new JUOUShort();
            unsigned.readData(raf);
            assertEquals(65535, unsigned.getValue());
        }
    }

    @Test
    public void eachTypeReadsItsOwnLength() throws IOException {
        // The int takes the first four bytes, 0x12345678 in little-endian order, leaving the fifth
        // byte, 5, for the byte reader.
        try (RandomAccessFile raf = open((byte) 0x78, (byte) 0x56, (byte) 0x34, (byte) 0x12, (byte) 0x05)) {
            JUOInt i = new JUOInt();
            JUOByte b = new JUOByte();
            i.readData(raf);
            b.readData(raf);
            assertEquals(0x12345678, i.getValue());
            assertEquals(5, b.getValue());
        }
    }
}
