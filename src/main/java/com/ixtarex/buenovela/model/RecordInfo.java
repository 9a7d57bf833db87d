/*
 * Holds one wallet-history entry as public fields; every field but id has a getter and setter, and
 * id has a getter only, so it is set only through the field. Nothing converts between the string
 * amounts and the int ones, or between the expiry time and the expired flag; each is read back as
 * it was stored.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

/**
 * One line of the wallet history: a purchase, a recharge or a reward, with its amounts and time.
 */
public class RecordInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    public long id;
    public String bookId;
    public String bookName;
    public String cover;
    public String bookStatus;
    public String des;
    /**
     * coins and money are strings, so they are shown as given and not summed here; bonus, consume
     * and remain below are ints.
     */
    public String coins;
    public String money;
    public String awardAmountDisplay;
    public int bonus;
    public int consume;
    public int remain;
    /**
     * A bare int with no named values here; an unset entry reads as 0.
     */
    public int state;
    /**
     * A long with no unit fixed here; it is only stored and returned.
     */
    public long time;
    /**
     * expriedTime and expired are independent: setting a past expiry time does not set expired,
     * and the flag is never checked against the clock.
     */
    public long expriedTime;
    public boolean expired;
    public boolean arrowShow;

    public long getId() {
        return id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBookStatus() {
        return bookStatus;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAwardAmountDisplay() {
        return awardAmountDisplay;
    }

    public void setAwardAmountDisplay(String awardAmountDisplay) {
        this.awardAmountDisplay = awardAmountDisplay;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getConsume() {
        return consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getExpriedTime() {
        return expriedTime;
    }

    public void setExpriedTime(long expriedTime) {
        this.expriedTime = expriedTime;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isArrowShow() {
        return arrowShow;
    }

    public void setArrowShow(boolean arrowShow) {
        this.arrowShow = arrowShow;
    }

}
