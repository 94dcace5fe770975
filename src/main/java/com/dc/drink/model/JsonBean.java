package com.dc.drink.model;

import java.util.List;

/**
 * Province read from the bundled address data, with its cities and their areas.
 */
public class JsonBean implements app.picker.data.PickerViewData {

    public String name;
    public List<CityBean> city;

    /**
     * Named getCityList although the field is city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        public String name;
        /**
         * Area names are plain strings, with no further level below them.
         */
        public List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
