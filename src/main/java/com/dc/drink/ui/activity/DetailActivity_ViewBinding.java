/*
 * Finds each view the detail screen's code uses inside the given root and writes it straight into
 * a field of the DetailActivity passed in, using ButterKnife's Utils helpers. All of the work
 * happens in the constructor, in one pass from top to bottom. If an id is missing from the layout,
 * or the view found is not of the stated class, Utils throws, and binding stops at that field. The
 * quoted text given with each lookup names the target field and appears in that error message, so
 * it has to follow the field if the field is renamed.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.CircularProgressView;
import com.dc.drink.view.MediumBoldTextView;

/**
 * Implements Unbinder so callers can hold the binding and later call unbind. No listeners are
 * attached here, so binding only assigns fields.
 */
public class DetailActivity_ViewBinding implements Unbinder {

    /**
     * source must be the inflated root that holds all 33 ids below. Every target field is assigned
     * directly, so each must be visible from this package.
     */
    public DetailActivity_ViewBinding(DetailActivity target, View source) {
        target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
        target.ivLeftImg = Utils.findRequiredViewAsType(source, R.id.iv_left_img, "field 'ivLeftImg'", ImageView.class);
        // The field rlLeft is filled from the id rl_left1, so here the field name and the id
        // differ.
        target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left1, "field 'rlLeft'", RelativeLayout.class);
        target.tvCentreText = Utils.findRequiredViewAsType(source, R.id.tv_centre_text, "field 'tvCentreText'", MediumBoldTextView.class);
        target.llCentre = Utils.findRequiredViewAsType(source, R.id.llCentre, "field 'llCentre'", LinearLayout.class);
        target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
        target.ivRightImg2 = Utils.findRequiredViewAsType(source, R.id.iv_right_img2, "field 'ivRightImg2'", ImageView.class);
        target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
        // The cast follows the class argument, so the view with id rl_right must be a LinearLayout
        // or a subclass of it.
        target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", LinearLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", MediumBoldTextView.class);
        target.tvChange = Utils.findRequiredViewAsType(source, R.id.tvChange, "field 'tvChange'", MediumBoldTextView.class);
        target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", TextView.class);
        target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tvPrice2, "field 'tvPrice2'", TextView.class);
        target.tvPrice3 = Utils.findRequiredViewAsType(source, R.id.tvPrice3, "field 'tvPrice3'", MediumBoldTextView.class);
        // Ids with an underscore, from tvPrice2_1 through tvPrice3_2, map to fields without it,
        // such as tvPrice21.
        target.tvPrice21 = Utils.findRequiredViewAsType(source, R.id.tvPrice2_1, "field 'tvPrice21'", TextView.class);
        target.tvPrice22 = Utils.findRequiredViewAsType(source, R.id.tvPrice2_2, "field 'tvPrice22'", TextView.class);
        target.tvPrice31 = Utils.findRequiredViewAsType(source, R.id.tvPrice3_1, "field 'tvPrice31'", TextView.class);
        target.tvPrice32 = Utils.findRequiredViewAsType(source, R.id.tvPrice3_2, "field 'tvPrice32'", TextView.class);
        target.cpv1 = Utils.findRequiredViewAsType(source, R.id.cpv1, "field 'cpv1'", CircularProgressView.class);
        target.tvProg1 = Utils.findRequiredViewAsType(source, R.id.tvProg1, "field 'tvProg1'", TextView.class);
        target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tvNum1, "field 'tvNum1'", TextView.class);
        target.cpv2 = Utils.findRequiredViewAsType(source, R.id.cpv2, "field 'cpv2'", CircularProgressView.class);
        target.tvProg2 = Utils.findRequiredViewAsType(source, R.id.tvProg2, "field 'tvProg2'", TextView.class);
        target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tvNum2, "field 'tvNum2'", TextView.class);
        target.cpv3 = Utils.findRequiredViewAsType(source, R.id.cpv3, "field 'cpv3'", CircularProgressView.class);
        target.tvProg3 = Utils.findRequiredViewAsType(source, R.id.tvProg3, "field 'tvProg3'", TextView.class);
        target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tvNum3, "field 'tvNum3'", TextView.class);
        target.layoutTime = Utils.findRequiredViewAsType(source, R.id.layoutTime, "field 'layoutTime'", LinearLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    }

    /**
     * Clears nothing, so after unbind the activity's fields still point at the views bound above.
     */
    @Override
    public void unbind() {
    }
}
