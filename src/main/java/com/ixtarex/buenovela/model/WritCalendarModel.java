/*
 * Holds a writer's calendar view: tip strings, the current book and day, a list of books with
 * updated word counts, per-day calendar entries and a running word total. It has only accessors,
 * so lists and strings stay null until set.
 */
package com.ixtarex.buenovela.model;

import java.util.List;

public class WritCalendarModel {
    private String calendarTips; // 右上角 提示语
    private String currentBook;  // 当前作家的书
    /**
     * Kept as a String; this class does not parse the date or fix its format.
     */
    private String currentDay;   // 当前时间
    /**
     * Both lists are stored by reference, not copied, so changes made through the getter show up
     * in this object.
     */
    private List<SimpleBook> bookList;  // 更新字数书籍列表
    private List<CalendarInfo> updateList; // 日历信息
    /**
     * A long, so totals above the int range of about 2.1 billion still fit.
     */
    private long totalWords; // 总共字数
    /**
     * The display text for totalWords is supplied separately rather than formatted from the number
     * here.
     */
    private String totalWordsTips;//totalWords字体描述
    private String fullTimeRewardsTips;


    public List<SimpleBook> getBookList() {
        return bookList;
    }

    public String getCalendarTips() {
        return calendarTips;
    }

    public String getCurrentBook() {
        return currentBook;
    }

    public String getCurrentDay() {
        return currentDay;
    }

    public String getFullTimeRewardsTips() {
        return fullTimeRewardsTips;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public String getTotalWordsTips() {
        return totalWordsTips;
    }

    public List<CalendarInfo> getUpdateList() {
        return updateList;
    }

    public void setBookList(List<SimpleBook> bookList) {
        this.bookList = bookList;
    }

    public void setCalendarTips(String calendarTips) {
        this.calendarTips = calendarTips;
    }

    public void setCurrentBook(String currentBook) {
        this.currentBook = currentBook;
    }

    public void setCurrentDay(String currentDay) {
        this.currentDay = currentDay;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }

    public void setTotalWordsTips(String totalWordsTips) {
        this.totalWordsTips = totalWordsTips;
    }

    public void setUpdateList(List<CalendarInfo> updateList) {
        this.updateList = updateList;
    }
}
