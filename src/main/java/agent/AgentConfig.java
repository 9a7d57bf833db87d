package agent;

/** What an ad request names as its requesting agent. */
public final class AgentConfig {

    /** The request agent string that AdRequestFactory sets on each request. */
    public Object agentInfo;
}
