package net.sourceforge.ixlero.util;

import java.io.File;

/**
 * Holds static constants only; no instance is needed.
 */
public class Config {

    // The platform's file separator, used to join a data folder and a file name.
    public static final String FS = File.separator;
}
