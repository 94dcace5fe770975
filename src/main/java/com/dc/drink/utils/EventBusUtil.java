/*
 * Registers subscribers with the default EventBus and posts EventMsg events to it, so every caller
 * shares one bus.
 */
package com.dc.drink.utils;

import com.dc.drink.base.model.EventMsg;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void sendEvent(EventMsg event) {
        EventBus.getDefault().post(event);
    }
}
