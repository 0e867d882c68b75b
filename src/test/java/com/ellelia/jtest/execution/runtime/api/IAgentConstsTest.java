/*
 * Pins the agent constants: one property name, the default port, the include and exclude defaults,
 * and the VM argument format.
 */
package com.ellelia.jtest.execution.runtime.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;

public class IAgentConstsTest {

  @Test
  public void namesArgumentsPropertiesAndDefaults() {
    assertEquals("jtest.agent.enableMultiuserCoverage", IAgentConsts.MULTISESSION_COVERAGE_ENABLED.property());
    assertEquals(8050, IAgentConsts.PORT.defaults());
    assertEquals(Collections.singletonList("**"), IAgentConsts.INCLUDES_PARAM.defaults());
    assertTrue(IAgentConsts.EXCLUDES_PARAM.defaults().isEmpty());
    // The expected text shows that the format quotes the jar path, so the space in it survives,
    // and that it puts a leading space before -javaagent.
    assertEquals(" -javaagent:\"/a b/agent.jar\"=port=8050",
        String.format(IAgentConsts.AGENT_VM_ARG_W_PARAMS_FORMAT, "/a b/agent.jar", IAgentConsts.PORT.name() + IAgentConsts.ARG_EQUALS + IAgentConsts.PORT.defaults()));
  }
}
