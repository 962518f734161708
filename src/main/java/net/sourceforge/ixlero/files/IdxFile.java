/*
 * Reads fixed 12-byte records from an index file, each holding three little-endian ints: an
 * offset, a length and an extra value. setID seeks to one record and caches its three fields, and
 * the getters return whatever the last setID loaded.
 */
package net.sourceforge.ixlero.files;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sourceforge.ixlero.types.JUOInt;

public class IdxFile {

    private RandomAccessFile raf;
    private int lookup;
    private int length;
    private int extra;

    public IdxFile(String filename) {
        try {
            raf = new RandomAccessFile(filename.trim(), "r");
        } catch (FileNotFoundException ex) {
            // A missing file is only logged, so raf stays null.
            Logger.getLogger(IdxFile.class.getName()).log(Level.SEVERE, "file: " + filename.trim() + " not found", ex);            
        }
    }

    @Override
    protected void finalize() throws IOException {
        close();
    }

    public void close() throws IOException {
        raf.close();
    }

    public int getExtra() {
        return extra;
    }

    public int getLength() {
        return length;
    }

    public int getLookup() {
        // A negative offset is reported as 0.
        return lookup > -1 ? lookup : 0;
    }

    public long getMaxID() throws IOException {
        // Each record is 12 bytes, so a 120-byte file holds IDs 0 to 9 and this returns 10.
        return raf.length() / 12;
    }

    public void setID(long id) throws IOException {
        raf.seek(id * 12);
        JUOInt juoi = new JUOInt();
        juoi.readData(raf);
        lookup = juoi.getValue();
        juoi.readData(raf);
        length = juoi.getValue();
        juoi.readData(raf);
        extra = juoi.getValue();
    }
}
