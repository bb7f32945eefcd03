// Stand-in for AgentWeb PreAgentWeb: a created AgentWeb that is not yet loading a page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        return agentWeb.go(url);
    }
}
