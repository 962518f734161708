/*
 * Decodes one 44 by 44 diamond-shaped tile from the art data file into an int pixel array. The
 * constructor opens the index and data files. getID looks the entry up through IdxFile, seeks the
 * data file to its offset and fills the array row by row. getImageData returns the array from the
 * most recent getID that filled one, or null before any such call.
 */
package net.sourceforge.ixlero.files;

import java.io.IOException;
import java.io.RandomAccessFile;

import net.sourceforge.ixlero.types.JUOUShort;
import net.sourceforge.ixlero.util.Config;
import net.sourceforge.ixlero.util.Converter;

public class ArtMul {

    private final IdxFile idf;
    private RandomAccessFile raf;
    private static final String FILENAME = "art";
    private static final String IDX_FILENAME = "artidx";
    private int[] imagedata;

    public ArtMul(final String path) throws IOException {

        idf = new IdxFile(path + Config.FS + IDX_FILENAME + ".mul");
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

    public void getID(long id) throws IOException {
        // IDs above 0x4000 are skipped entirely, leaving imagedata as it was.
        if (id <= 0x4000) {
            // 1936 = 44 * 44; a new array is made on each call, so an array already returned is
            // not overwritten.
            imagedata = new int[1936];
            idf.setID(id);
            raf.seek(idf.getLookup());
            JUOUShort juous = new JUOUShort();
            // Row 0 reads only columns 21 and 22. Each row widens by one column on each side, so
            // row 21 reads all 44 columns.
            int left = 21, right = 23, j = 0;

            for (int i = 0; i < 22; ++i) {
                for (j = 0; j < left; ++j) {
                    imagedata[i * 44 + j] = 0;
                }

                for (j = left; j < right; ++j) {
                    juous.readData(raf);
                    // Each pixel is a two-byte little-endian value passed through
                    // Converter.convertShortColor; cells outside the diamond stay 0.
                    imagedata[i * 44 + j] = Converter.convertShortColor(juous.getValue());
                }

                for (j = right; j < 44; ++j) {
                    imagedata[i * 44 + j] = 0;
                }

                left--;
                right++;
            }

            // The lower half mirrors the upper: row 22 starts at full width and narrows to two
            // columns at row 43, giving 1012 pixels, or 2024 bytes, in total.
            left = 0;
            right = 44;

            for (int i = 22; i < 44; ++i) {
                for (j = 0; j < left; ++j) {
                    imagedata[i * 44 + j] = 0;
                }

                for (j = left; j < right; ++j) {
                    juous.readData(raf);
                    imagedata[i * 44 + j] = Converter.convertShortColor(juous.getValue());
                }

                for (j = right; j < 44; ++j) {
                    imagedata[i * 44 + j] = 0;
                }

                left++;
                right--;
            }
        }
    }

    public int[] getImageData() {
        return imagedata;
    }
}
