/*
 * Public fields that pair a SubPaymentListModel list with the int shortRetainQuitTimes; they start
 * as null and 0.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;
import java.util.List;

public class ShortRetainPopInfo implements Serializable {
    public List<SubPaymentListModel> shortRetainPayList;
    public int shortRetainQuitTimes;
}
