/*
 * Pairs an int id with a title; the no-arg constructor leaves id 0 and title null.
 */
package com.dc.drink.model;

public class DailogItem {

    public int id;
    public String title;

    public DailogItem() {
    }

    public DailogItem(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
