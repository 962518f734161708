/*
 * Writes tiny little-endian index and data files to a temporary folder, opens IdxFile, SkillsMul
 * or ArtMul on them, selects an id and checks the decoded fields; each index record is three ints.
 */
package net.sourceforge.ixlero.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ByteBuffer buffer(int size) {
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static byte[] ints(int... values) {
        ByteBuffer data = buffer(values.length * 4);
        for (int value : values) {
            data.putInt(value);
        }
        return data.array();
    }

    private static void write(File dir, String name, byte[] data) throws IOException {
        Files.write(new File(dir, name).toPath(), data);
    }

    @Test
    public void idxEntriesAreReadById() throws IOException {
        File dir = folder.getRoot();
        // 24 bytes are two 12-byte records, so getMaxID is 2; the test expects a lookup stored as
        // -1 to read back as 0.
        write(dir, "test.idx", ints(100, 20, 7, -1, -1, 0));
        IdxFile idx = new IdxFile(new File(dir, "test.idx").getPath());
        idx.setID(0);
        assertEquals(100, idx.getLookup());
        assertEquals(20, idx.getLength());
        assertEquals(7, idx.getExtra());
        idx.setID(1);
        assertEquals(0, idx.getLookup());
        assertEquals(2, idx.getMaxID());
        idx.close();
    }

    @Test
    public void skillsAreReadAndWrittenById() throws IOException {
        File dir = folder.newFolder("in");
        // Entries 0 and 1 are 8 bytes at offsets 0 and 8; entry 2's -1 lookup must give a null
        // name.
        write(dir, "skills.idx", ints(0, 8, 0, 8, 8, 0, -1, 0, 0));
        // Each entry is a flag byte, read back by getIsAction, followed by the name.
        write(dir, "skills.mul", "\0Alchemy\1Anatomy".getBytes("ISO-8859-1"));
        SkillsMul skills = new SkillsMul(dir.getPath());
        assertEquals(3, skills.getMaxID());
        skills.read(0);
        assertEquals("Alchemy", skills.getName());
        assertFalse(skills.getIsAction());
        skills.read(1);
        assertEquals("Anatomy", skills.getName());
        assertTrue(skills.getIsAction());
        skills.read(2);
        assertNull(skills.getName());

        File out = folder.newFolder("out");
        Files.copy(new File(dir, "skills.idx").toPath(), new File(out, "skills.idx").toPath());
        // Only entry 1 is written; the second reader finds it through the copied index.
        try (RandomAccessFile waf = new RandomAccessFile(new File(out, "skills.mul"), "rw")) {
            skills.write(1, waf);
        }
        skills.close();
        SkillsMul copy = new SkillsMul(out.getPath());
        copy.read(1);
        assertEquals("Anatomy", copy.getName());
        assertTrue(copy.getIsAction());
        copy.close();
    }

    @Test
    public void landTileIsReadIntoTheDiamond() throws IOException {
        File dir = folder.getRoot();
        // Record 1 starts at byte 4, past the leading int, and holds 2024 bytes, which is 1012
        // 16-bit pixels.
        write(dir, "artidx.mul", ints(0, 0, 0, 4, 2024, 0));
        ByteBuffer art = buffer(4 + 2024);
        art.putInt(0);
        // Red first, then 1010 blue, then green last, so the two ends of the diamond can be told
        // apart.
        art.putShort((short) 0x7C00);
        for (int i = 1; i < 1011; ++i) {
            art.putShort((short) 0x001F);
        }
        art.putShort((short) 0x03E0);
        write(dir, "art.mul", art.array());

        ArtMul artMul = new ArtMul(dir.getPath());
        artMul.getID(1);
        int[] image = artMul.getImageData();
        artMul.close();
        // 44 x 44 = 1936; the diamond fills 1012, as rows widen by 2 up to 44 and narrow back: 2 x
        // (2 + 4 + ... + 44) = 2 x 506.
        assertEquals(1936, image.length);
        assertEquals(1012, Arrays.stream(image).filter(pixel -> pixel != 0).count());
        int[] row0 = new int[44];
        // Red 31 shifted left 19 gives 0xF80000, plus alpha 0xFF000000; blue and green at 31 give
        // 0xF8 and 0xF800.
        row0[21] = 0xFFF80000;
        row0[22] = 0xFF0000F8;
        assertArrayEquals(row0, Arrays.copyOfRange(image, 0, 44));
        int[] full = new int[44];
        Arrays.fill(full, 0xFF0000F8);
        assertArrayEquals(full, Arrays.copyOfRange(image, 21 * 44, 22 * 44));
        assertArrayEquals(full, Arrays.copyOfRange(image, 22 * 44, 23 * 44));
        assertEquals(0xFF0000F8, image[43 * 44 + 21]);
        assertEquals(0xFF00F800, image[43 * 44 + 22]);
        assertEquals(0, image[43 * 44]);
        assertEquals(0, image[43 * 44 + 43]);
    }
}
