/*
 * Wraps one java.util.logging logger, named after this class, in a shared singleton whose warn
 * logs at WARNING level.
 */
package com.ellelia.jtest.data.util;

/**
 * Hands messages on to java.util.logging.
 */
public class Logger {

  private static final Logger LOGGER = new Logger();

  private final java.util.logging.Logger _delegate = java.util.logging.Logger.getLogger(Logger.class.getName());

  private Logger() {
  }

  public static Logger getLogger() {
    return LOGGER;
  }

  public void warn(String message) {
    _delegate.warning(message);
  }
}
