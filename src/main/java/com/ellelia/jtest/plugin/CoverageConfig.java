/*
 * Holds coverage include and exclude patterns for code and for tests, plus a skip flag, and reads
 * missing values from system properties. Constructors store the given lists after passing them
 * through JtestPluginUtil.notNull. Each getter returns the stored list unless
 * JtestPluginUtil.isEmpty judges it empty, in which case it reads the matching "jtest.coverage.*"
 * property. The properties are read on every call, so a property changed later still affects the
 * result.
 */
package com.ellelia.jtest.plugin;

import com.ellelia.jtest.common.util.PropertiesUtil;
import com.ellelia.jtest.plugin.api.IPluginCoverage;

import java.util.List;

public class CoverageConfig implements IPluginCoverage {

  /**
   * Null means unset, so isSkip falls back to the "jtest.coverage.skip" property.
   */
  protected Boolean      skip;
  protected List<String> excludes;
  protected List<String> includes;
  protected List<String> testExcludes;
  protected List<String> testIncludes;


  public CoverageConfig() {
    // empty
  }

  /**
   * Copies through the base's getters, so the base's own property fallbacks are resolved now; the
   * copy keeps those values even if the properties change later.
   */
  public CoverageConfig(IPluginCoverage base) {
    this.excludes = JtestPluginUtil.notNull(base.getExcludes());
    this.includes = JtestPluginUtil.notNull(base.getIncludes());
    this.testExcludes = JtestPluginUtil.notNull(base.getTestExcludes());
    this.testIncludes = JtestPluginUtil.notNull(base.getTestIncludes());
    this.skip = base.isSkip();
  }

  /**
   * A null skipCoverage keeps skipping decided by the system property at each call.
   */
  public CoverageConfig(List<String> includePatterns, List<String> excludePatterns, List<String> testIncludePatterns, List<String> testExcludePatterns, Boolean skipCoverage) {
    this.includes = JtestPluginUtil.notNull(includePatterns);
    this.excludes = JtestPluginUtil.notNull(excludePatterns);
    this.testIncludes = JtestPluginUtil.notNull(testIncludePatterns);
    this.testExcludes = JtestPluginUtil.notNull(testExcludePatterns);
    this.skip = skipCoverage;
  }

  @Override
  public boolean isSkip() {
    if (this.skip == null) {
      return PropertiesUtil.getBooleanProperty(System.getProperties(), "jtest.coverage.skip");
    }
    return this.skip;
  }

  @Override
  public List<String> getExcludes() {
    if (JtestPluginUtil.isEmpty(this.excludes)) {
      return PropertiesUtil.getListProperty(System.getProperties(), "jtest.coverage.excludes");
    }
    return this.excludes;
  }

  @Override
  public List<String> getIncludes() {
    if (JtestPluginUtil.isEmpty(this.includes)) {
      return PropertiesUtil.getListProperty(System.getProperties(), "jtest.coverage.includes");
    }
    return this.includes;
  }

  @Override
  public List<String> getTestExcludes() {
    if (JtestPluginUtil.isEmpty(this.testExcludes)) {
      return PropertiesUtil.getListProperty(System.getProperties(), "jtest.coverage.test.excludes");
    }
    return this.testExcludes;
  }

  @Override
  public List<String> getTestIncludes() {
    if (JtestPluginUtil.isEmpty(this.testIncludes)) {
      return PropertiesUtil.getListProperty(System.getProperties(), "jtest.coverage.test.includes");
    }
    return this.testIncludes;
  }

}
