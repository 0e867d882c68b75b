package com.ellelia.jtest.plugin.exception;

/**
 * Thrown when no boot classpath can be found.
 */
public class BootClasspathNotFoundException extends Exception {

  private static final long serialVersionUID = 1L;

  public BootClasspathNotFoundException(String message) {
    super(message);
  }
}
