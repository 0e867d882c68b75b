/*
 * Drives BootClasspathFinder.find through system properties alone. Each test starts with every
 * property whose name contains boot.class.path cleared and two real temporary folders created.
 * Each test ends by restoring the saved properties.
 */
package com.ellelia.jtest.plugin;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ellelia.jtest.plugin.exception.BootClasspathNotFoundException;

public class BootClasspathFinderTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private Properties saved;
  private String     first;
  private String     second;

  @Before
  public void setUp() throws Exception {
    // A clone is needed because the tests change the live System properties, and tearDown puts
    // this copy back.
    saved = (Properties) System.getProperties().clone();
    // Iterating the clone rather than the live properties avoids changing the collection while it
    // is walked.
    for (String name : saved.stringPropertyNames()) {
      if (name.contains("boot.class.path")) {
        System.clearProperty(name);
      }
    }
    first = tmp.newFolder("a").getPath();
    second = tmp.newFolder("b").getPath();
  }

  @After
  public void tearDown() {
    System.setProperties(saved);
  }

  @Test
  public void keepsOnlyExistingEntriesInOrder() throws Exception {
    String missing = new File(tmp.getRoot(), "missing").getPath();
    // The middle entry names a path never created, so the expected list checks both the filtering
    // of missing entries and the kept order.
    System.setProperty("sun.boot.class.path", first + File.pathSeparator + missing + File.pathSeparator + second);
    assertEquals(Arrays.asList(first, second), BootClasspathFinder.find());
  }

  @Test
  public void fallsBackToJavaThenAnyBootClassPathProperty() throws Exception {
    // With only a nonstandard name set, find must scan for any boot.class.path property. Once
    // java.boot.class.path is set, it is expected to take precedence.
    System.setProperty("other.boot.class.path", second);
    assertEquals(Collections.singletonList(second), BootClasspathFinder.find());
    System.setProperty("java.boot.class.path", first);
    assertEquals(Collections.singletonList(first), BootClasspathFinder.find());
  }

  /**
   * Relies on setUp having cleared every matching property, and expects the exception rather than
   * an empty list.
   */
  @Test(expected = BootClasspathNotFoundException.class)
  public void throwsWhenNoPropertyIsSetOnThisJdk() throws Exception {
    BootClasspathFinder.find();
  }
}
