/*
 * Defines the names and default values for the coverage agent's arguments, plus the strings used
 * to build its command-line option. Each parameter pairs a command-line name with a system
 * property name, which is "jtest.agent." plus that name. Scalar parameters hold one default
 * object, and list parameters hold a list of string defaults. All fields here are implicitly
 * static, so every parameter object is created once, when the interface is initialised, and is
 * shared by all users.
 */
package com.ellelia.jtest.execution.runtime.api;

import java.util.ArrayList;
import java.util.List;

/**
 * Agent input arguments (parameters) names and defaults.
 * 
 */
public interface IAgentConsts {

  public final static String AGENT_VM_ARG                   = " -javaagent:";
  /**
   * Format arguments go in order: the agent jar path, which is wrapped in quotes so paths with
   * spaces stay one token, and then the parameter string.
   */
  public final static String AGENT_VM_ARG_W_PARAMS_FORMAT   = " -javaagent:\"%s\"=%s";

  public final static String DEFAULT_RUNTIME_COVERAGE_NAME      = "runtime_coverage";
  public final static String DEFAULT_RUNTIME_COVERAGE_DIRECTORY = "runtime_coverage";
  public final static String DEFAULT_RUNTIME_COVERAGE_EXTENSION = ".data";
  /**
   * Evaluates to "runtime_coverage.data".
   */
  public final static String DEFAULT_RUNTIME_FILENAME           = DEFAULT_RUNTIME_COVERAGE_NAME + DEFAULT_RUNTIME_COVERAGE_EXTENSION;

  public final static int AGENT_PORT_DEFAULT = 8050;

  public final static int DEFAULT_AGENT_SERVER_START_DELAY = 0;

  public final static String AGENT_RELATIVE_PATH            = "integration/coverage/agent.jar";

  public final static String ARG_SEPARATOR                  = ",";
  public final static String PROPERTY_SEPARATOR             = ",";
  /**
   * Uses ";" rather than the "," of the two separators above, so a value can carry several items
   * without being split as separate arguments.
   */
  public final static String ARG_VALUES_SEPARATOR           = ";";
  public final static String ARG_EQUALS                     = "=";

  /**
   * Implicitly public and static as an interface member, so it can be built without an enclosing
   * instance.
   */
  class AgentParam extends AbstractAgentParam {
    private final Object _default;

    public AgentParam(String name, Object defaultValue) {
      super(name);
      _default = defaultValue;
    }

    /**
     * Returns the default as a plain Object, for example an Integer for PORT or a Boolean for
     * DEBUG, so callers must cast it to the expected type.
     */
    public Object defaults() {
      return _default;
    }
  }

  class AgentListParam extends AbstractAgentParam {
    /**
     * Built when the object is constructed and never replaced, so it is empty when no values are
     * given.
     */
    private final List _defaults = new ArrayList();

    public AgentListParam(String name, String[] values) {
      super(name);
      // A null array is allowed and leaves the defaults empty, as with EXCLUDES_PARAM.
      if (values != null) {
        for (int i = 0; i < values.length; i++) {
          _defaults.add(values[i]);
        }
      }
    }

    /**
     * Returns the backing list itself, so any change made through it is seen by every later caller
     * of this shared constant.
     */
    public List defaults() {
      return _defaults;
    }
  }
  
  public final AgentParam SETTINGS_PARAM                         = new AgentParam("settings", null);

  /**
   * The only list parameter with a non-empty default: one "**" entry.
   */
  public final AgentListParam INCLUDES_PARAM                      = new AgentListParam("includes", new String[] { "**" });
  public final AgentListParam EXCLUDES_PARAM                      = new AgentListParam("excludes", null);
  public final AgentListParam TEST_INCLUDES_PARAM                 = new AgentListParam("testIncludes", null);
  public final AgentListParam TEST_EXCLUDES_PARAM                 = new AgentListParam("testExcludes", null);

  public final AgentParam METADATA_PARAM                          = new AgentParam("metadata", null);
  public final AgentParam RUNTIME_DATA_PARAM                      = new AgentParam("runtimeData", DEFAULT_RUNTIME_COVERAGE_NAME);

  /**
   * The default is boxed as an Integer holding 8050.
   */
  public final AgentParam PORT                                    = new AgentParam("port", new Integer(AGENT_PORT_DEFAULT));
  public final AgentParam DEBUG                                   = new AgentParam("debug", Boolean.FALSE);
  public final AgentParam SILENT_MODE                             = new AgentParam("silentMode", Boolean.FALSE); 
  public final AgentParam ASSOCIATE_TESTS_WITH_COVERAGE           = new AgentParam("associateTestsWithCoverage", Boolean.TRUE);
  public final AgentParam AUTOSTART                               = new AgentParam("autostart", Boolean.TRUE);
  public final AgentParam SHUTDOWN_HELPER                         = new AgentParam("shutdownHelper", Boolean.TRUE);
  public final AgentParam SERVER_ENABLED                          = new AgentParam("serverEnabled", Boolean.TRUE);
  public final AgentParam AGENT_SERVER_START_DELAY                = new AgentParam("agentServerStartDelay", new Integer(DEFAULT_AGENT_SERVER_START_DELAY));
  public final AgentParam RUNTIME_COVERAGE_HANDLER                = new AgentParam("runtimeCoverageHandler", Boolean.TRUE);
  public final AgentParam MULTISESSION_COVERAGE_ENABLED           = new AgentParam("enableMultiuserCoverage", Boolean.FALSE);
  public final AgentParam PRINT_UNMATCHED_COVERAGE                = new AgentParam("printUnmatchedCoverage", Boolean.FALSE);
  /**
   * Declared static explicitly, though interface fields are static in any case, so these behave
   * exactly like the other parameter constants.
   */
  public static final AgentParam COLLECT_TEST_COVERAGE            = new AgentParam("collectTestCoverage", Boolean.FALSE);
  public static final AgentParam AUTODETECT_TEST_CLASS            = new AgentParam("autodetectTestClass", Boolean.FALSE);
  public static final AgentListParam BEGIN_TEST_ID                = new AgentListParam("testId", null);

  /**
   * Declared after its subclasses, which Java allows for member types; the constructor is
   * package-private, so only code in this package can subclass it.
   */
  abstract class AbstractAgentParam {
  
      private static final String  _PROPERTY_PREFIX = "jtest.agent.";

      private final String _arg;
      private final String _property;

      AbstractAgentParam(String name) {
        _arg = name;
        // For example, the name "port" gives the property "jtest.agent.port".
        _property = new StringBuffer(_PROPERTY_PREFIX).append(name).toString();
      }

      /**
       * Agent's command line argument name. It is also part of agent's property name.
       * @return agent command line argument name.
       */
      public String name() {
          return _arg;
      }

      /**
       * Returns system's property name for parameter that this constant represents.
       * 
       * @return system's property name for parameter that this constant represents.
       */
      public String property() {
          return _property;
      }
  }

}
