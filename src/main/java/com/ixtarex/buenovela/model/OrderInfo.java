/*
 * Carries price and unlock details for an order: coin and bonus amounts, totals with and without
 * reduction, free and charged counts, ad-unlock settings and short-membership display data.
 */
package com.ixtarex.buenovela.model;

import com.lib.admanager.model.TracksBean;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

    private static final long serialVersionUID = 3915040321920404590L;
    public int bonus;
    public int reductionRatio;
    public int promotionType;
    public int amountTotal;
    public int originalAmountTotal;
    public int freeCount;
    public int chargeCount;
    public boolean tSub;
    public int coins;
    public List<Ptv> ptv;

    public boolean adUnlock;
    public long resetAdSecond;
    public String adUnitId;
    public AdConfResponseModel adConfResponse;
    public TracksBean shortMemberTracks;
    public int shortMemberShowType;
    public List<DurationMemberVo> shortMemberInfo;
    public List<SubPaymentListModel> shortMemberPayList;
    public ShortRetainPopInfo shortRetainPopInfo;

    /**
     * Private and defaults to 0, and it is read only through showAppPayNowGuide.
     */
    private int appPnGuide = 0;

    /**
     * True only when appPnGuide is exactly 1; 0 or any other value gives false.
     */
    public boolean showAppPayNowGuide() {
        return appPnGuide == 1;
    }
}
