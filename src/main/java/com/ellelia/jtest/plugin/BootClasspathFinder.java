package com.ellelia.jtest.plugin;

import com.ellelia.jtest.plugin.exception.BootClasspathNotFoundException;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * Static utility; the private constructor prevents instantiation.
 */
public class BootClasspathFinder {

  private BootClasspathFinder() {
  }

  /**
   * Sources are tried in this order and the first defined property wins. A property that is set
   * but lists no existing paths returns an empty list rather than falling through.
   */
  public static final List<String> find() throws BootClasspathNotFoundException {
    List<String> sunBootClassPath = getClasspathFromProperty("sun.boot.class.path");
    if (sunBootClassPath != null) {
      return sunBootClassPath;
    }
    
    List<String> javaBootClassPath = getClasspathFromProperty("java.boot.class.path");
    if (javaBootClassPath != null) {
      return javaBootClassPath;
    }
    
    // Any other system property whose name contains "boot.class.path"
    String otherProperty = findBootClassVariable();
    if (otherProperty != null) {
      // The name comes from an existing property, so this result is never null.
      return getClasspathFromProperty(otherProperty);
    }
    
    List<String> java9Path = findJarsBasedOnJavaHome();
    if(!java9Path.isEmpty()) {
      return java9Path;
    }
    
    throw new BootClasspathNotFoundException("Boot classpaths is not found!");
  }
  
  /**
   * For a JVM with specification version 9, collects the jar files from the lib folder under java.home.
   * 
   * @return list of all jar files under the lib folder. Returns empty list for other JVM specification versions
   */
  private static List<String> findJarsBasedOnJavaHome(){
    Properties props = System.getProperties();
    Enumeration<?> propnames = props.propertyNames();
    List<String> paths = new ArrayList<String>();
    while (propnames.hasMoreElements()) {
      String name = (String) propnames.nextElement();
      if("java.vm.specification.version".equals(name)) {
        //only java 9 supported this way
        if(System.getProperty(name).equals("9")) {
          String javaHome = System.getProperty("java.home");
          File libsFolder = new File(javaHome + "/lib");
          for(File file : libsFolder.listFiles()) {
            if(file.getName().endsWith(".jar")) {
              paths.add(file.getAbsolutePath());
            }
          }
        }
      }
    }
    return paths;
  }

  /**
   * Iterates over all the system properties and trying to find "boot.class.path"
   * property
   * 
   * @return variable name, from which the boot.class.path is possible to extract
   */
  private static String findBootClassVariable(){
    Properties props = System.getProperties();
    Enumeration<?> propnames = props.propertyNames();
    while (propnames.hasMoreElements()) {
      String name = (String) propnames.nextElement();
      if(name.contains("boot.class.path")) {
        return name;
      }
    }
    return null;
  }
  
  /**
   * 
   * @param propertyName current property name from which the path should be extracted. Ex,  java.boot.class.path
   * @return existing classpath entries, or null if the property is not defined
   */
  private static List<String> getClasspathFromProperty(String propertyName) {
    if (propertyName != null) {
        String property = System.getProperty(propertyName);
        if (property != null) {
            // File.pathSeparator is ':' or ';', and split treats both literally, so the regex
            // argument is safe here.
            String[] pathArray = property.split(File.pathSeparator);
            List<String> paths = new ArrayList<String>(pathArray.length);
            for (String path : pathArray) {
                // Entries that do not exist on disk are dropped; the order of the rest is kept.
                if (new File(path).exists()) {
                    paths.add(path);
                }
            }
            return paths;
        }
    }
    return null;
  }

}
