/*
 * Runs the library from the command line. It wraps the arguments as one report's coverage files
 * and prints the latest of them, then the boot classpath or the reason none was found, then a
 * default coverage config's lists and skip flag, and finally the agent VM argument built with the
 * default port.
 */
import com.ellelia.jtest.data.api.IReportData;
import com.ellelia.jtest.data.util.LatestCoverageFileFinder;
import com.ellelia.jtest.execution.runtime.api.IAgentConsts;
import com.ellelia.jtest.plugin.BootClasspathFinder;
import com.ellelia.jtest.plugin.CoverageConfig;
import com.ellelia.jtest.plugin.exception.BootClasspathNotFoundException;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * The caller's part: hands in the coverage files given as arguments and prints what the library returns.
 */
public class Example {

  public static void main(String[] args) throws Exception {
    // The lambda implements IReportData's single method, and each call builds a new set from args,
    // so duplicate arguments collapse into one.
    IReportData report = () -> new HashSet<String>(Arrays.asList(args));
    System.out.println("latest coverage file: " + new LatestCoverageFileFinder().findLatestCoverageFile(Collections.singletonList(report)));
    try {
      System.out.println("boot classpath: " + BootClasspathFinder.find());
    } catch (BootClasspathNotFoundException e) {
      System.out.println("boot classpath: " + e.getMessage());
    }
    CoverageConfig config = new CoverageConfig();
    System.out.println("includes: " + config.getIncludes() + ", excludes: " + config.getExcludes()
        + ", test includes: " + config.getTestIncludes() + ", test excludes: " + config.getTestExcludes() + ", skip: " + config.isSkip());
    // No space follows the colon because, as IAgentConstsTest expects, the formatted text begins
    // with one, giving for example " -javaagent:"path"=port=8050".
    System.out.println("agent VM argument:" + String.format(IAgentConsts.AGENT_VM_ARG_W_PARAMS_FORMAT, IAgentConsts.AGENT_RELATIVE_PATH,
        IAgentConsts.PORT.name() + IAgentConsts.ARG_EQUALS + IAgentConsts.PORT.defaults()) + " (port property: " + IAgentConsts.PORT.property() + ")");
  }
}
