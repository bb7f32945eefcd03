/*
 * Creates a fresh temporary folder of count 8x8 PNG files and sets the makefriends.pictures system
 * property to its path, so picture pickers in tests read from it; an IOException is rethrown as
 * AssertionError so the test fails.
 */
package com.galletor.makefriends.profile;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** A folder of small PNG photos for the picker stand-in (system property makefriends.pictures). */
public final class Pictures {
    private Pictures() {
    }

    public static File use(int count) {
        try {
            File dir = Files.createTempDirectory("pictures").toFile();
            for (int i = 0; i < count; i++) {
                BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                // Pixel (i, i) turns red so each file differs; count must stay at most 8 to keep
                // that pixel inside the image.
                img.setRGB(i, i, 0xff0000);
                ImageIO.write(img, "png", new File(dir, "photo" + i + ".png"));
            }
            System.setProperty("makefriends.pictures", dir.getPath());
            return dir;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
