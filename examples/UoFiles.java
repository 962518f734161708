import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.sourceforge.ixlero.files.ArtMul;
import net.sourceforge.ixlero.files.SkillsMul;

/**
 * UoFiles
 *
 * Prints the skills of a UO client's data folder and saves one land tile as a PNG.
 * Run: java -cp target/classes examples/UoFiles.java <data folder> <land tile id>
 */
public class UoFiles {

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.out.println("usage: java -cp target/classes examples/UoFiles.java <data folder> <land tile id>");
            return;
        }
        SkillsMul skills = new SkillsMul(args[0]);
        // Ids run from zero up to below getMaxID. An id whose index entry has no record reads back
        // a null name and is skipped.
        for (long id = 0; id < skills.getMaxID(); ++id) {
            skills.read(id);
            if (skills.getName() != null) {
                System.out.println(id + "  " + skills.getName() + "  " + skills.getIsAction());
            }
        }
        skills.close();

        long tile = Long.parseLong(args[1]);
        ArtMul art = new ArtMul(args[0]);
        art.getID(tile);
        // Land tiles are 44 by 44, and getImageData returns 1936 ARGB ints, so the scansize is 44.
        BufferedImage image = new BufferedImage(44, 44, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, 44, 44, art.getImageData(), 0, 44);
        art.close();
        String name = "tile-" + tile + ".png";
        ImageIO.write(image, "png", new File(name));
        System.out.println(name);
    }
}
