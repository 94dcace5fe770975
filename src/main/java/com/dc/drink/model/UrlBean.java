/*
 * Holds one link's title and address as read-only text values.
 */
package com.dc.drink.model;

public class UrlBean {

    public String title;
    public String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
