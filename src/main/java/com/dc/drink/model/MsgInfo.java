/*
 * One message: id, title, message text and creation time, all strings read through getters.
 */
package com.dc.drink.model;

public class MsgInfo {

    public String id;
    public String title;
    public String message;
    public String createtime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatetime() {
        return createtime;
    }
}
