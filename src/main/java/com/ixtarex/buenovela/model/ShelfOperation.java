/*
 * Public fields for shelf labels and a shelf banner; both stay null until assigned.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class ShelfOperation {
    public List<LabelsBean> labels;
    public NewShelfBanner shelfBannerResponse;
}
