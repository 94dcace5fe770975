/*
 * Binds the views of the form layout into fields of the EvaluateActivity passed in, with one
 * required lookup per field through ButterKnife's Utils. Radio buttons and RadioGroup views are
 * bound as separate fields, so code can read a group's checked id or test a single button
 * directly. Lookups run in the listed order, and the first missing id or wrong class throws from
 * Utils, which leaves the later fields unset. This binding attaches no click or change listeners,
 * so the activity has to wire any reaction to input itself.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;

/**
 * Holds no state of its own; the constructor's assignments are its whole effect.
 */
public class EvaluateActivity_ViewBinding implements Unbinder {

    /**
     * Assigns 33 fields from source. Because every lookup is required, a section that is not
     * always shown still needs all its views present in the layout inflated into source.
     */
    public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
        target.layoutXL = Utils.findRequiredViewAsType(source, R.id.layoutXL, "field 'layoutXL'", LinearLayout.class);
        target.layoutYear = Utils.findRequiredViewAsType(source, R.id.layoutYear, "field 'layoutYear'", LinearLayout.class);
        target.layoutDS = Utils.findRequiredViewAsType(source, R.id.layoutDS, "field 'layoutDS'", LinearLayout.class);
        target.layoutML = Utils.findRequiredViewAsType(source, R.id.layoutML, "field 'layoutML'", LinearLayout.class);
        target.rbBottle = Utils.findRequiredViewAsType(source, R.id.rb_bottle, "field 'rbBottle'", RadioButton.class);
        target.rbBox = Utils.findRequiredViewAsType(source, R.id.rb_box, "field 'rbBox'", RadioButton.class);
        // The groups rgUnit, rgCup, rgBox and rgFt are bound after the buttons listed just before
        // them. Only the ids and classes tie each field to its view.
        target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rg_unit, "field 'rgUnit'", RadioGroup.class);
        target.rbCupTwo = Utils.findRequiredViewAsType(source, R.id.rb_cup_two, "field 'rbCupTwo'", RadioButton.class);
        target.rbCupOne = Utils.findRequiredViewAsType(source, R.id.rb_cup_one, "field 'rbCupOne'", RadioButton.class);
        target.rbCupNull = Utils.findRequiredViewAsType(source, R.id.rb_cup_null, "field 'rbCupNull'", RadioButton.class);
        target.rgCup = Utils.findRequiredViewAsType(source, R.id.rg_cup, "field 'rgCup'", RadioGroup.class);
        target.rbBoxGood = Utils.findRequiredViewAsType(source, R.id.rb_box_good, "field 'rbBoxGood'", RadioButton.class);
        target.rbBoxBad = Utils.findRequiredViewAsType(source, R.id.rb_box_bad, "field 'rbBoxBad'", RadioButton.class);
        target.rbBoxNull = Utils.findRequiredViewAsType(source, R.id.rb_box_null, "field 'rbBoxNull'", RadioButton.class);
        target.rgBox = Utils.findRequiredViewAsType(source, R.id.rg_box, "field 'rgBox'", RadioGroup.class);
        // Only found here. A RecyclerView shows nothing until it has a layout manager and an
        // adapter, so the activity must supply both.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layoutChoseBottle = Utils.findRequiredViewAsType(source, R.id.layoutChoseBottle, "field 'layoutChoseBottle'", LinearLayout.class);
        target.rbFtGood = Utils.findRequiredViewAsType(source, R.id.rb_ft_good, "field 'rbFtGood'", RadioButton.class);
        target.rbFtBad = Utils.findRequiredViewAsType(source, R.id.rb_ft_bad, "field 'rbFtBad'", RadioButton.class);
        target.rgFt = Utils.findRequiredViewAsType(source, R.id.rg_ft, "field 'rgFt'", RadioGroup.class);
        target.layoutChoseBox = Utils.findRequiredViewAsType(source, R.id.layoutChoseBox, "field 'layoutChoseBox'", LinearLayout.class);
        target.layoutTopXL = Utils.findRequiredViewAsType(source, R.id.layoutTopXL, "field 'layoutTopXL'", LinearLayout.class);
        // Bound as an EditText rather than a TextView, as is etWeight at the end, so the activity
        // can read typed input from both.
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.layoutTopOther = Utils.findRequiredViewAsType(source, R.id.layoutTopOther, "field 'layoutTopOther'", LinearLayout.class);
        // btnSubmit is bound as a plain TextView, and this binding gives it no click listener.
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", TextView.class);
        target.tvTopTip = Utils.findRequiredViewAsType(source, R.id.tvTopTip, "field 'tvTopTip'", MediumBoldTextView.class);
        target.tvBottomGJ = Utils.findRequiredViewAsType(source, R.id.tvBottomGJ, "field 'tvBottomGJ'", TextView.class);
        target.tvBottomJD = Utils.findRequiredViewAsType(source, R.id.tvBottomJD, "field 'tvBottomJD'", TextView.class);
        target.tvXL = Utils.findRequiredViewAsType(source, R.id.tvXL, "field 'tvXL'", MediumBoldTextView.class);
        target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", MediumBoldTextView.class);
        target.tvDS = Utils.findRequiredViewAsType(source, R.id.tvDS, "field 'tvDS'", MediumBoldTextView.class);
        target.tvML = Utils.findRequiredViewAsType(source, R.id.tvML, "field 'tvML'", MediumBoldTextView.class);
        target.etWeight = Utils.findRequiredViewAsType(source, R.id.etWeight, "field 'etWeight'", EditText.class);
    }

    /**
     * Does not null the fields above, so they keep their views after the call.
     */
    @Override
    public void unbind() {
    }
}
