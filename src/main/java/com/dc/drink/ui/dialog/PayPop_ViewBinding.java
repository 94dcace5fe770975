package com.dc.drink.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

import d.b.b;
import d.b.c_2;

public class PayPop_ViewBinding implements Unbinder {
    public PayPop_ViewBinding(final PayPop target, View source) {
        target.tvPrice = c_2.c(source, R.id.tvPrice, "field 'tvPrice'", MediumBoldTextView.class);
        target.tvTime = c_2.c(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // Views with click handlers are looked up once, then cast and given the listener; views
        // without handlers are looked up and cast in one step.
        View view = c_2.b(source, R.id.tvAliPay, "field 'tvAliPay' and method 'onViewClicked'");
        target.tvAliPay = c_2.a(view, R.id.tvAliPay, "field 'tvAliPay'", MediumBoldTextView.class);

        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        view = c_2.b(source, R.id.tvWeChat, "field 'tvWeChat' and method 'onViewClicked'");
        target.tvWeChat = c_2.a(view, R.id.tvWeChat, "field 'tvWeChat'", MediumBoldTextView.class);

        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        view = c_2.b(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = c_2.a(view, R.id.btnPay, "field 'btnPay'", MediumBoldTextView.class);

        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        view = c_2.b(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = c_2.a(view, R.id.ivClose, "field 'ivClose'", ImageView.class);

        view.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.onViewClicked(view);
            }
        });
        // llTime is bound last; showPrice hides it.
        target.llTime = c_2.c(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    }
}
