/*
 * Pairs a tip text and an int picRes with optional path, serverPath and parameter strings. It is
 * Serializable, and every field is a String or an int.
 */
package com.dc.drink.model;

import java.io.Serializable;

public class UpdataPic implements Serializable {

    public String tip;
    public int picRes;
    public String path;
    public String serverPath;
    public String parameter;

    /**
     * There is no no-argument constructor, so tip and picRes must be given at creation, while
     * path, serverPath and parameter start null.
     */
    public UpdataPic(String tip, int picRes) {
        this.tip = tip;
        this.picRes = picRes;
    }

    /**
     * Same as the two-argument form, but also sets parameter.
     */
    public UpdataPic(String tip, int picRes, String parameter) {
        this.tip = tip;
        this.picRes = picRes;
        this.parameter = parameter;
    }

    public String getParameter() {
        return parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getServerPath() {
        return serverPath;
    }

    public void setServerPath(String serverPath) {
        this.serverPath = serverPath;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getPicRes() {
        return picRes;
    }

    public void setPicRes(int picRes) {
        this.picRes = picRes;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
