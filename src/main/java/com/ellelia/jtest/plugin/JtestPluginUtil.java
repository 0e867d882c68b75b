package com.ellelia.jtest.plugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Static utility; the private constructor prevents instantiation.
 */
public class JtestPluginUtil {

  private JtestPluginUtil() {
  }

  /**
   * @return the list itself, or a new empty list for null
   */
  public static <T> List<T> notNull(List<T> list) {
    return list != null ? list : new ArrayList<T>();
  }

  public static boolean isEmpty(List<?> list) {
    return list == null || list.isEmpty();
  }
}
