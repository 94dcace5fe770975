/*
 * News item with title, description, content, image and creation time; setType is its only setter,
 * so the row layout can be changed after the object is filled.
 */
package com.dc.drink.model;

/**
 * News item; type picks the row layout in the news list.
 */
public class NewsDetail {

    public String id;
    /**
     * An int that defaults to 0 when never assigned.
     */
    public int type;
    public String news_title;
    public String des;
    public String content;
    public String img;
    public String createtime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNews_title() {
        return news_title;
    }

    public String getDes() {
        return des;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
