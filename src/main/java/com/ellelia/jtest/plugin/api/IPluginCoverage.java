/*
 * Exposes the plug-in's coverage skip flag and its include and exclude pattern lists for code and
 * for tests.
 */
package com.ellelia.jtest.plugin.api;

import java.util.List;

/**
 * Coverage settings of the plug-in.
 */
public interface IPluginCoverage {

  boolean isSkip();

  List<String> getExcludes();

  List<String> getIncludes();

  List<String> getTestExcludes();

  List<String> getTestIncludes();
}
