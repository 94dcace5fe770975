package com.dc.drink.model;

import java.io.Serializable;

/**
 * Delivery address; address is the detail line, is_default 1 marks the default one. isDelete
 * is set on the client only, to tell a deleted address from an edited one.
 */
public class AddressEntity implements Serializable {

    /**
     * Being Serializable lets it be put in an Intent or Bundle extra.
     */
    public String id;
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    /**
     * street has no getter and is read only through getAddressStr.
     */
    public String street;
    public String address;
    public int is_default;
    public boolean isDelete;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setDelete(boolean delete) {
        this.isDelete = delete;
    }

    /**
     * Province, city, area and street joined, leaving out the parts that are missing.
     */
    public String getAddressStr() {
        // No separator and no address line. For example, "A", null, "C", "D" gives "ACD"; if all
        // four parts are null the result is "".
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{province, city, area, street}) {
            if (part != null) sb.append(part);
        }
        return sb.toString();
    }
}
