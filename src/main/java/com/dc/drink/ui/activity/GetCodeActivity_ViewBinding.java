/*
 * Looks up GetCodeActivity's five annotated views by id and assigns them to its fields, then nulls
 * them in unbind. The activity sets up its own click handling, so no listeners are attached or
 * removed here.
 */
package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dc.drink.R;
import com.dc.drink.view.MediumBoldTextView;
import com.dc.drink.view.PhoneCodeView;

public class GetCodeActivity_ViewBinding implements Unbinder {
  private GetCodeActivity target;

  public GetCodeActivity_ViewBinding(GetCodeActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view is of another
    // type.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tvBtn, "field 'tvBtn'", MediumBoldTextView.class);
    target.phoneCode = Utils.findRequiredViewAsType(source, R.id.phoneCode, "field 'phoneCode'", PhoneCodeView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so calling unbind twice throws instead of clearing
    // again.
    this.target = null;

    target.tvPhone = null;
    target.tvTime = null;
    target.tvBtn = null;
    target.phoneCode = null;
    target.tvProtocol = null;
  }
}
