package com.dc.drink.model;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Tab of a pager: the title shown and the type handed to the page it opens.
 */
public class HomeTabEntity implements CustomTabEntity {

    public String tabTitle;
    public String news_type;

    /**
     * news_type stays null with this constructor.
     */
    public HomeTabEntity(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public HomeTabEntity(String tabTitle, String news_type) {
        this.tabTitle = tabTitle;
        this.news_type = news_type;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public String getNews_type() {
        return news_type;
    }

    // text-only tabs: no icons
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
