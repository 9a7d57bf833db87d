package com.lib.admanager.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.ixtarex.buenovela.model.RechargeStyleBean;

import org.junit.Test;

/** The strategy tracks of a recharge style, as the server sends them. */
public class TracksBeanTest {

    @Test
    public void matchWithoutConfIdCountsAsNoMatch() {
        // Reports send the match only when confId > -1, so a missing confId must not read as 0.
        RechargeStyleBean style = new Gson().fromJson("{\"tracks\":{\"match\":{\"groupId\":3}}}", RechargeStyleBean.class);
        assertEquals(-1, style.getTracks().getMatch().getConfId());
        assertEquals(3, style.getTracks().getMatch().getGroupId());
        assertNull(style.getTracks().getNotMatchList());
    }

    @Test
    public void matchAndMissedGroupsAreRead() {
        String json = "{\"displayStyle\":2,\"tracks\":{\"match\":{\"confId\":5,\"groupName\":\"g\",\"resourceId\":7},"
                + "\"notMatchList\":[{\"confId\":1},{\"confId\":2}]}}";
        TracksBean tracks = new Gson().fromJson(json, RechargeStyleBean.class).getTracks();
        assertEquals(5, tracks.getMatch().getConfId());
        assertEquals("g", tracks.getMatch().getGroupName());
        assertEquals(7, tracks.getMatch().getResourceId());
        assertEquals(2, tracks.getNotMatchList().size());
        assertEquals(2, tracks.getNotMatchList().get(1).getConfId());
    }
}
