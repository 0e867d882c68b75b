/*
 * Checks that the finder returns, as a File, the path that sorts last within the first report
 * only. It also checks that the finder returns null whenever reports or files are missing.
 */
package com.ellelia.jtest.data.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ellelia.jtest.data.api.IReportData;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class LatestCoverageFileFinderTest {

  private final LatestCoverageFileFinder finder = new LatestCoverageFileFinder();

  private static IReportData report(String... files) {
    // A null array makes getFiles return null, which is distinct from an empty set, so both cases
    // can be covered.
    return () -> files == null ? null : new HashSet<String>(Arrays.asList(files));
  }

  @Test
  public void returnsThePathThatSortsLast() {
    // Date-prefixed names sort lexically in date order, so the 2026-12-17 file is expected
    // whatever order the set iterates in.
    List<IReportData> data = Collections.singletonList(report("cov/2026-12-01_run.data", "cov/2026-12-17_run.data", "cov/2026-11-30_run.data"));
    assertEquals(new File("cov/2026-12-17_run.data"), finder.findLatestCoverageFile(data));
  }

  @Test
  public void returnsNullWithoutFiles() {
    assertNull(finder.findLatestCoverageFile(null));
    assertNull(finder.findLatestCoverageFile(Collections.<IReportData>emptyList()));
    assertNull(finder.findLatestCoverageFile(Collections.singletonList(report((String[]) null))));
    assertNull(finder.findLatestCoverageFile(Collections.singletonList(report())));
  }

  @Test
  public void considersOnlyTheFirstReport() {
    // "z" would sort after "a", so getting "a" back shows that only the first report is looked at.
    List<IReportData> data = Arrays.asList(report("cov/a.data"), report("cov/z.data"));
    assertEquals(new File("cov/a.data"), finder.findLatestCoverageFile(data));
  }
}
