package com.ellelia.jtest.data.util;

import com.ellelia.jtest.data.api.IReportData;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * This class finds the last (the newest) reported coverage file in Jtest platform.
 * </p>
 * 
 */
public class LatestCoverageFileFinder {

  /**
   * Finds last coverage file.
   * 
   * @param coverageReportData - a list of coverage report data. Only the first element is considered.
   * @return Last reported coverage file, or null if it doesn't exist.
   */
  public File findLatestCoverageFile(List<IReportData> coverageReportData) {
    if (coverageReportData == null || coverageReportData.isEmpty()) {
      Logger.getLogger().warn("Got empty IReportData list");
      return null;
    }
    // Extra elements are logged and ignored, not rejected.
    if (coverageReportData.size() != 1) {
      Logger.getLogger().warn(MessageFormat.format("Got invalid IReportData list size={0}.Considering only the first one!", coverageReportData.size()));
    }
    IReportData reportData = coverageReportData.get(0);

    Set<String> filesSet = reportData.getFiles();
    if (filesSet == null || filesSet.isEmpty()) {
      Logger.getLogger().warn("Got null or empty files list");
      return null;
    }
    // A Set has no usable order, so copy it into a list before sorting.
    List<String> files = new ArrayList<String>(filesSet);
    // The newest file is the one whose path sorts last as a plain string, so this holds only if
    // paths sort in age order; "run_10" sorts before "run_9".
    Collections.sort(files);
    return new File(files.get(files.size() - 1));
  }
}
