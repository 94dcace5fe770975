/*
 * Company address with contact and mobile; getAddressStr builds the region text, while getAddress
 * returns the address field on its own.
 */
package com.dc.drink.model;

public class CompanyAddress {

    public String province;
    public String city;
    public String area;
    public String address;
    public String contact;
    public String mobile;

    public String getAddress() {
        return address;
    }

    public String getContact() {
        return contact;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Province, city and area joined, leaving out the parts that are missing.
     */
    public String getAddressStr() {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, area}) {
            // Parts are joined with no separator, e.g. province "A", city null, area "C" gives
            // "AC"; if all are null the result is an empty string.
            if (part != null) sb.append(part);
        }
        return sb.toString();
    }
}
