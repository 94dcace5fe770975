/*
 * Attaches the appraisal screen's views to its public fields by id and detaches them again. The
 * constructor looks up every field from the given root view. unbind nulls the same fields and
 * drops the activity reference, so the views are no longer reached through the activity. Calling
 * unbind a second time throws.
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

public class AppraisalActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it becomes null once unbind has run, which is how a repeat
     * call is detected.
     */
    private AppraisalActivity target;

    public AppraisalActivity_ViewBinding(AppraisalActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or the view is of another class,
        // naming the quoted field in the message, so every id here must exist in the layout that
        // source belongs to.
        target.layoutXL = Utils.findRequiredViewAsType(source, R.id.layoutXL, "field 'layoutXL'", LinearLayout.class);
        target.layoutYear = Utils.findRequiredViewAsType(source, R.id.layoutYear, "field 'layoutYear'", LinearLayout.class);
        target.layoutDS = Utils.findRequiredViewAsType(source, R.id.layoutDS, "field 'layoutDS'", LinearLayout.class);
        target.layoutML = Utils.findRequiredViewAsType(source, R.id.layoutML, "field 'layoutML'", LinearLayout.class);
        // Layout ids written with underscores are bound to camelCase fields; the string argument
        // only labels errors.
        target.rbBottle = Utils.findRequiredViewAsType(source, R.id.rb_bottle, "field 'rbBottle'", RadioButton.class);
        target.rbBox = Utils.findRequiredViewAsType(source, R.id.rb_box, "field 'rbBox'", RadioButton.class);
        target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rg_unit, "field 'rgUnit'", RadioGroup.class);
        target.rbCupTwo = Utils.findRequiredViewAsType(source, R.id.rb_cup_two, "field 'rbCupTwo'", RadioButton.class);
        target.rbCupOne = Utils.findRequiredViewAsType(source, R.id.rb_cup_one, "field 'rbCupOne'", RadioButton.class);
        target.rbCupNull = Utils.findRequiredViewAsType(source, R.id.rb_cup_null, "field 'rbCupNull'", RadioButton.class);
        target.rgCup = Utils.findRequiredViewAsType(source, R.id.rg_cup, "field 'rgCup'", RadioGroup.class);
        target.rbBoxGood = Utils.findRequiredViewAsType(source, R.id.rb_box_good, "field 'rbBoxGood'", RadioButton.class);
        target.rbBoxBad = Utils.findRequiredViewAsType(source, R.id.rb_box_bad, "field 'rbBoxBad'", RadioButton.class);
        target.rbBoxNull = Utils.findRequiredViewAsType(source, R.id.rb_box_null, "field 'rbBoxNull'", RadioButton.class);
        target.rgBox = Utils.findRequiredViewAsType(source, R.id.rg_box, "field 'rgBox'", RadioGroup.class);
        // The grid and the bottle and box option panels bound here are the views the activity
        // swaps when the unit changes.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layoutChoseBottle = Utils.findRequiredViewAsType(source, R.id.layoutChoseBottle, "field 'layoutChoseBottle'", LinearLayout.class);
        target.rbFtGood = Utils.findRequiredViewAsType(source, R.id.rb_ft_good, "field 'rbFtGood'", RadioButton.class);
        target.rbFtBad = Utils.findRequiredViewAsType(source, R.id.rb_ft_bad, "field 'rbFtBad'", RadioButton.class);
        target.rgFt = Utils.findRequiredViewAsType(source, R.id.rg_ft, "field 'rgFt'", RadioGroup.class);
        target.layoutChoseBox = Utils.findRequiredViewAsType(source, R.id.layoutChoseBox, "field 'layoutChoseBox'", LinearLayout.class);
        target.layoutTopXL = Utils.findRequiredViewAsType(source, R.id.layoutTopXL, "field 'layoutTopXL'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.layoutTopOther = Utils.findRequiredViewAsType(source, R.id.layoutTopOther, "field 'layoutTopOther'", LinearLayout.class);
        // tvNotice is bound last; after this, every field the activity reads in initView is
        // non-null.
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    }

    @Override
    public void unbind() {
        AppraisalActivity target = this.target;
        // A second call finds the target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same set of fields the constructor filled, releasing the view references held
        // by the activity.
        target.layoutXL = null;
        target.layoutYear = null;
        target.layoutDS = null;
        target.layoutML = null;
        target.rbBottle = null;
        target.rbBox = null;
        target.rgUnit = null;
        target.rbCupTwo = null;
        target.rbCupOne = null;
        target.rbCupNull = null;
        target.rgCup = null;
        target.rbBoxGood = null;
        target.rbBoxBad = null;
        target.rbBoxNull = null;
        target.rgBox = null;
        target.recyclerView = null;
        target.layoutChoseBottle = null;
        target.rbFtGood = null;
        target.rbFtBad = null;
        target.rgFt = null;
        target.layoutChoseBox = null;
        target.layoutTopXL = null;
        target.etName = null;
        target.layoutTopOther = null;
        target.tvNotice = null;
    }
}
