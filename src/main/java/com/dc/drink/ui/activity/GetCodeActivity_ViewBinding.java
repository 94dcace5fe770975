package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.PhoneCodeView;

/**
 * Binds the phone label, the timer text, the confirm button, the code input and the protocol text
 * by id.
 */
public class GetCodeActivity_ViewBinding implements Unbinder {
  public GetCodeActivity_ViewBinding(GetCodeActivity target, View source) {
    target.tvPhone = Utils.c(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.c(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBtn = Utils.c(source, R.id.tvBtn, "field 'tvBtn'", MediumBoldTextView.class);
    target.phoneCode = Utils.c(source, R.id.phoneCode, "field 'phoneCode'", PhoneCodeView.class);
    target.tvProtocol = Utils.c(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
  }
}
