package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects AboutActivity's BindView fields and OnClick handler to the views in an inflated layout.
 * The constructor looks up each id in source, casts it to the field type and stores it on the
 * target; each required lookup fails if the id is absent. All five clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked, which then switches on the view id.
 */
public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(final AboutActivity target, View source){
    target.tvVision=Utils.findRequiredViewAsType(source,R.id.tvVision,"field \'tvVision\'",TextView.class);
    // The same View reference is used both for the cast and for the listener, so the field and the
    // click target are one view.
    View view=Utils.findRequiredView(source,R.id.btnCheck,"field \'btnCheck\' and method \'onViewClicked\'");
    target.btnCheck=Utils.castView(view,R.id.btnCheck,"field \'btnCheck\'",TextView.class);
    // A debouncing listener drops a tap that follows too closely on an earlier tap, so quick
    // double taps do not open two pages.
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View v){
          target.onViewClicked(v);
        }
      });
    view=Utils.findRequiredView(source,R.id.tvCompany,"field \'tvCompany\' and method \'onViewClicked\'");
    target.tvCompany=Utils.castView(view,R.id.tvCompany,"field \'tvCompany\'",TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View v){
          target.onViewClicked(v);
        }
      });
    view=Utils.findRequiredView(source,R.id.tvYHXY,"field \'tvYHXY\' and method \'onViewClicked\'");
    target.tvYHXY=Utils.castView(view,R.id.tvYHXY,"field \'tvYHXY\'",TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View v){
          target.onViewClicked(v);
        }
      });
    view=Utils.findRequiredView(source,R.id.tvYSZC,"field \'tvYSZC\' and method \'onViewClicked\'");
    target.tvYSZC=Utils.castView(view,R.id.tvYSZC,"field \'tvYSZC\'",TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View v){
          target.onViewClicked(v);
        }
      });
    view=Utils.findRequiredView(source,R.id.tvMZSM,"field \'tvMZSM\' and method \'onViewClicked\'");
    target.tvMZSM=Utils.castView(view,R.id.tvMZSM,"field \'tvMZSM\'",TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener(){
        @Override
        public void doClick(View v){
          target.onViewClicked(v);
        }
      });
    // The RecyclerView is bound without a listener; its row taps go through the adapter set up in
    // the activity.
    target.recyclerView=Utils.findRequiredViewAsType(source,R.id.recyclerView,"field \'recyclerView\'",RecyclerView.class);
  }

  @Override
  public void unbind(){
  }
}
