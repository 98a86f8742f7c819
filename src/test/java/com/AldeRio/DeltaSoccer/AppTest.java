/*
 * Checks build outputs against the compiled constants: each nested R class's fields must appear
 * with their values in the generated R.java under target, and the badging dump of target/app.apk
 * must report BuildConfig's package, version and debug flag.
 */
package com.AldeRio.DeltaSoccer;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class AppTest {
  @Test
  public void linkedRHoldsEveryId() throws Exception {
    String linked = new String(Files.readAllBytes(Paths.get("target", BuildConfig.APPLICATION_ID.replace('.', '/'), "R.java")));
    for (Class<?> type : R.class.getClasses()) {
      int start = linked.indexOf("class " + type.getSimpleName() + " {");
      // The block ends at the first closing brace, and a missing class header makes start -1, so
      // substring throws.
      String block = linked.substring(start, linked.indexOf('}', start));
      for (Field field : type.getFields()) {
        // Values are zero-padded to eight hex digits, so 255 must appear as 0x000000ff.
        String line = String.format("int %s=0x%08x;", field.getName(), field.getInt(null));
        assertTrue(line, block.contains(line));
      }
    }
  }

  @Test
  public void linkedAppCarriesBuildConfig() throws Exception {
    Process dump = new ProcessBuilder("aapt2", "dump", "badging", "target/app.apk").start();
    String badging = new String(dump.getInputStream().readAllBytes());
    assertTrue(badging, badging.startsWith(String.format("package: name='%s' versionCode='%d' versionName='%s'",
        BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    // The debuggable marker must be present exactly when DEBUG is true.
    assertEquals(BuildConfig.DEBUG, badging.contains("application-debuggable"));
  }
}
