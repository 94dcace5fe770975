/*
 * Tab entry pairing a name with its news_type string.
 */
package com.dc.drink.model;

public class NewsTab {

    public String name;
    public String news_type;

    public String getName() {
        return name;
    }

    public String getNews_type() {
        return news_type;
    }
}
