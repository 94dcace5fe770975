package com.dc.drink.model;

import java.util.List;

/**
 * Cart rows of one seller; checked is "1" when all of them are ticked.
 */
public class CartBean {

    public String pic;
    public String nickname;
    public String checked;
    /**
     * getList returns this field itself, so changes to the returned list change the bean.
     */
    public List<CartItem> list;

    public String getPic() {
        return pic;
    }

    public String getNickname() {
        return nickname;
    }

    public String getChecked() {
        return checked;
    }

    public List<CartItem> getList() {
        return list;
    }
}
