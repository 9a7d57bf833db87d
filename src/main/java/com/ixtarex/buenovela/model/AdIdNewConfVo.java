package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ad networks' units of one ad place, in the order that they are tried, and the delay between requests.
 */
public class AdIdNewConfVo implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<AgentAdUnit> agentAdUnitIdList;
    public long requestIntervalTime;

    public AdIdNewConfVo() {
    }

    public AdIdNewConfVo(long requestIntervalTime, List<AgentAdUnit> agentAdUnitIdList) {
        this.requestIntervalTime = requestIntervalTime;
        this.agentAdUnitIdList = agentAdUnitIdList;
    }

    public List<AgentAdUnit> getAgentAdUnitIdList() {
        return agentAdUnitIdList;
    }

    public void setAgentAdUnitIdList(List<AgentAdUnit> agentAdUnitIdList) {
        this.agentAdUnitIdList = agentAdUnitIdList;
    }

    public long getRequestIntervalTime() {
        return requestIntervalTime;
    }

    public void setRequestIntervalTime(long requestIntervalTime) {
        this.requestIntervalTime = requestIntervalTime;
    }

}
