// Stand-in for Android-PickerView (not served): receives the date each time a wheel of a TimePickerView settles.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
