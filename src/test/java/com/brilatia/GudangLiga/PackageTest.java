/*
 * Checks the packaged resources against the generated R and BuildConfig constants by running the
 * aapt2 tool on target/GudangLiga.ap_ and searching its text output.
 */
package com.brilatia.GudangLiga;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class PackageTest {
    private static String aapt2(String what) throws Exception {
        Process p = new ProcessBuilder("aapt2", "dump", what, "target/GudangLiga.ap_").start();
        // Returns the tool's standard output, decoded with the platform default charset.
        return new String(p.getInputStream().readAllBytes());
    }

    @Test
    public void everyFieldOfRIsAResourceUnderItsId() throws Exception {
        String dump = aapt2("resources");
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getDeclaredFields()) {
                // The id is padded to eight hex digits, so a field value of 255 becomes "resource
                // 0x000000ff".
                String line = String.format("resource 0x%08x %s/%s",
                        field.getInt(null), type.getSimpleName(), field.getName());
                // The trailing newline stops a match on a longer resource name that merely starts
                // with this one.
                assertTrue(line, dump.contains(line + "\n"));
            }
        }
    }

    @Test
    public void manifestAgreesWithBuildConfig() throws Exception {
        // Only the opening of the dump's first line is compared.
        assertTrue(aapt2("badging").startsWith("package: name='" + BuildConfig.APPLICATION_ID
                + "' versionCode='" + BuildConfig.VERSION_CODE
                + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
    }
}
