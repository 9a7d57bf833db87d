/*
 * Describes one spending record: coin and bonus amounts, the book involved, a consume type, a
 * unit, a time and display strings, mostly reached through getters and setters.
 */
package com.ixtarex.buenovela.model;

import java.io.Serializable;

public class ExpenseRecordInfo implements Serializable {

    /**
     * A fixed UID keeps previously serialized records readable after compatible field changes.
     */
    private static final long serialVersionUID = -432159201610002247L;
    private boolean waitUnlock;
    /**
     * Coins and bonus are separate int amounts, and no total is kept here.
     */
    private int coins;
    private int bonus;
    private String bookId;
    private String bookName;
    private String bookCover;
    /**
     * An int code whose values this class gives no meaning.
     */
    private int consumeType;
    private String unit;
    private String memberShipTips;
    private long ctime;
    private String bookStatus;
    private String chapterName;
    private String discountPriceDisplay;


    public int getBonus() {
        return bonus;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getBookStatus() {
        return bookStatus;
    }


    public int getCoins() {
        return coins;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public long getCtime() {
        return ctime;
    }

    /**
     * The expense description is stored in chapterName. getExpenseDes and setExpenseDes read and
     * write that same field, so the two names refer to one value.
     */
    public String getExpenseDes() {
        return chapterName;
    }

    public String getMemberShipTips() {
        return memberShipTips;
    }


    public String getUnit() {
        return unit;
    }

    public boolean isWaitUnlock() {
        return waitUnlock;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setBookStatus(String bookStatus) {
        this.bookStatus = bookStatus;
    }


    public void setCoins(int coins) {
        this.coins = coins;
    }


    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setExpenseDes(String expenseDes) {
        this.chapterName = expenseDes;
    }


    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWaitUnlock(boolean waitUnlock) {
    }
}
