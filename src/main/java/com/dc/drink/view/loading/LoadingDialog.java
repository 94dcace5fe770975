/*
 * Builds its whole content in code: a vertical LinearLayout on a rounded, translucent dark
 * background holding a LoadingView and a white text line. The text stays hidden until setContent()
 * receives a non-empty string.
 */
package com.dc.drink.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small dark box with a LoadingView and an optional line of text, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    public TextView tvContent;

    public LoadingDialog(Context context) {
        super(context);
        // Must run before setContentView(), because window features can't be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC gives roughly 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        layout.setBackground(background);
        layout.addView(new LoadingView(context));
        tvContent = new TextView(context);
        tvContent.setTextColor(Color.WHITE);
        tvContent.setPadding(0, pad / 2, 0, 0);
        tvContent.setVisibility(View.GONE);
        layout.addView(tvContent);
        setContentView(layout);
        // A transparent window background means only the rounded box shows, not the dialog's
        // default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside the box don't dismiss it, though back can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    public void setContent(String content) {
        tvContent.setText(content);
        // Null or empty text hides the line, so the box shrinks to the spinner alone.
        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
    }
}
