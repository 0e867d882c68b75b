package com.ellelia.jtest.common.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Static utility; the private constructor prevents instantiation.
 */
public class PropertiesUtil {

  private PropertiesUtil() {
  }

  /**
   * @return true when the property's value is "true" in any case, false otherwise or when it is unset
   */
  public static boolean getBooleanProperty(Properties properties, String name) {
    return Boolean.parseBoolean(properties.getProperty(name));
  }

  /**
   * @return the property's comma separated values, trimmed and without empty ones; an empty list when
   *         it is unset
   */
  public static List<String> getListProperty(Properties properties, String name) {
    List<String> values = new ArrayList<String>();
    String property = properties.getProperty(name);
    if (property != null) {
      for (String value : property.split(",")) {
        String trimmed = value.trim();
        if (trimmed.length() > 0) {
          values.add(trimmed);
        }
      }
    }
    return values;
  }
}
