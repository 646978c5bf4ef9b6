/*
 * Checks that the committed R.java matches what aapt generates from the manifest and resources,
 * ignoring block comments and whitespace.
 */
package com.ralredex.slots1392274983;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Test;

public class RTest {
    static String strip(String path) throws Exception {
        String s = new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
        // Dropping whitespace and a semicolon before a closing brace makes "int a=1; }" and "int a
        // = 1}" both become "inta=1}".
        return s.replaceAll("(?s)/\\*.*?\\*/|\\s", "").replace(";}", "}");
    }

    @Test
    public void aaptMakesThisR() throws Exception {
        Process p = new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res",
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target").inheritIO().start();
        // A nonzero aapt exit fails here before any file comparison.
        assertEquals(0, p.waitFor());
        assertEquals(strip("src/main/java/com/ralredex/slots1392274983/R.java"), strip("target/R.java"));
    }
}
