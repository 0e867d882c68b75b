/*
 * Checks how CoverageConfig combines constructor arguments with jtest.coverage system properties.
 * Non-empty lists given to the constructor are kept. Null or empty ones are read from comma
 * separated properties. An explicit skip flag overrides the property.
 */
package com.ellelia.jtest.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CoverageConfigTest {

  private Properties saved;

  @Before
  public void setUp() {
    saved = (Properties) System.getProperties().clone();
    // The space after the comma checks that values are trimmed.
    System.setProperty("jtest.coverage.includes", "com.acme.**, org.x.*");
    System.setProperty("jtest.coverage.excludes", "ignored.*");
    // Upper case still counts, since Boolean.parseBoolean ignores case.
    System.setProperty("jtest.coverage.skip", "TRUE");
  }

  @After
  public void tearDown() {
    System.setProperties(saved);
  }

  @Test
  public void givenListsWinAndUnsetOnesReadProperties() {
    List<String> tests = Collections.singletonList("**/*Test");
    // Excludes is given as an empty list yet the property value is expected, so empty counts like
    // null. Test excludes are unset in both places and come back as an empty list.
    CoverageConfig config = new CoverageConfig(null, Collections.<String>emptyList(), tests, null, null);
    assertEquals(Arrays.asList("com.acme.**", "org.x.*"), config.getIncludes());
    assertEquals(Collections.singletonList("ignored.*"), config.getExcludes());
    assertEquals(tests, config.getTestIncludes());
    assertTrue(config.getTestExcludes().isEmpty());
    assertTrue(config.isSkip());
  }

  @Test
  public void explicitFalseSkipBeatsProperty() {
    assertFalse(new CoverageConfig(null, null, null, null, Boolean.FALSE).isSkip());
  }

  @Test
  public void copiesAnotherConfig() {
    List<String> includes = Collections.singletonList("a.*");
    // The inner config's explicit FALSE must survive copying even though the skip property says
    // TRUE.
    CoverageConfig copy = new CoverageConfig(new CoverageConfig(includes, null, null, null, Boolean.FALSE));
    assertEquals(includes, copy.getIncludes());
    assertFalse(copy.isSkip());
  }
}
