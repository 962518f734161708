/*
 * Reads and copies skill entries. Each entry is found through the .idx index and holds a one-byte
 * action flag followed by the name, one byte per character. read caches the flag, name and id of
 * one entry. write seeks the index again and writes the cached flag and name to another file at
 * the same offset. It re-reads only when the requested id differs from the cached one, so values
 * changed through the setters for the cached id are what get written.
 */
package net.sourceforge.ixlero.files;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import net.sourceforge.ixlero.types.JUOBool;
import net.sourceforge.ixlero.types.JUOChar;
import net.sourceforge.ixlero.util.Config;

public class SkillsMul {

    private IdxFile idf;
    private RandomAccessFile raf;
    private boolean isAction;
    private String name;
    private long id;
    private final String FILENAME = "skills";

    public SkillsMul(String path) throws FileNotFoundException {
        idf = new IdxFile(path + Config.FS + FILENAME + ".idx");
        raf = new RandomAccessFile(path + Config.FS + FILENAME + ".mul", "r");
    }

    @Override
    protected void finalize() throws IOException {
        close();
    }

    public void close() throws IOException {
        raf.close();
        idf.close();
    }

    public void read(long id) throws IOException {
        this.id = id;
        idf.setID(id);
        raf.seek(idf.getLookup());
        JUOBool juob = new JUOBool();
        juob.readData(raf);
        isAction = juob.getValue();
        JUOChar juoc = new JUOChar();
        String namebuffer = "";
        // The index length counts the flag byte, so a length of 6 yields a five-character name,
        // and a length of 0 or 1 gives an empty name.
        for (long i = 0; i < idf.getLength() - 1; ++i) {
            juoc.readData(raf);
            namebuffer = namebuffer + juoc.getValue();
        }
        name = namebuffer;
    }

    public void write(long id, RandomAccessFile waf) throws IOException {
        if (this.id != id) {
            read(id);
        }
        //now write the ID data to the output file
        idf.setID(id);
        waf.seek(idf.getLookup());
        JUOBool juob = new JUOBool();
        juob.setValue(isAction);
        juob.writeData(waf);
        JUOChar juoc = new JUOChar();
        for (int i = 0; i < name.length(); ++i) {
            juoc.setValue(name.charAt(i));
            juoc.writeData(waf);
        }

    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public boolean getIsAction() {
        return isAction;
    }

    public void setIsAction(boolean isAction) {
        this.isAction = isAction;
    }

    public long getMaxID() throws IOException {
        return idf.getMaxID();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        // An empty name is reported as null.
        if (!name.equals("")) {
            return name;
        } else {
            return null;
        }
    }
}
