package com.ellelia.jtest.data.api;

import java.util.Set;

/**
 * Coverage report data, handed in by the caller.
 */
public interface IReportData {

  /**
   * @return paths of the report's coverage files
   */
  Set<String> getFiles();
}
