package com.dc.drink.model;

import java.io.Serializable;
import java.util.List;

/**
 * Survey question: its text, its options and the key its answer is sent under.
 */
public class MarketQuestion implements Serializable {

    public String key;
    public String question;
    /**
     * Each option carries its own isSelected state.
     */
    public List<ChoseItem> list;

    public String getKey() {
        return key;
    }

    public String getQuestion() {
        return question;
    }

    public List<ChoseItem> getList() {
        return list;
    }
}
