/*
 * Contract for progress indicators whose animation speed callers can scale.
 */
package com.dc.drink.picturebrowse.viewdialog;

public interface PictureIndeterminate {

    void setAnimationSpeed(float scale);
}
