package com.dc.drink.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dc.drink.R;

import d.b.b;
import d.b.c_2;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Looks up each view in source, stores it on target and routes the clickable ones to
   * onViewClicked.
   */
  public AboutActivity_ViewBinding(final AboutActivity target, View source){
    target.tvVision=c_2.c(source,R.id.tvVision,"field \'tvVision\'",TextView.class);
    // The description strings name the field and method, for the message shown when a lookup
    // fails.
    View view=c_2.b(source,R.id.btnCheck,"field \'btnCheck\' and method \'onViewClicked\'");
    // The view found for the click binding is cast and reused as the field, not looked up twice.
    target.btnCheck=c_2.a(view,R.id.btnCheck,"field \'btnCheck\'",TextView.class);
    view.setOnClickListener(new b(){
        @Override
        public void a(View v){
          target.onViewClicked(v);
        }
      });
    view=c_2.b(source,R.id.tvCompany,"field \'tvCompany\' and method \'onViewClicked\'");
    target.tvCompany=c_2.a(view,R.id.tvCompany,"field \'tvCompany\'",TextView.class);
    view.setOnClickListener(new b(){
        @Override
        public void a(View v){
          target.onViewClicked(v);
        }
      });
    view=c_2.b(source,R.id.tvYHXY,"field \'tvYHXY\' and method \'onViewClicked\'");
    target.tvYHXY=c_2.a(view,R.id.tvYHXY,"field \'tvYHXY\'",TextView.class);
    view.setOnClickListener(new b(){
        @Override
        public void a(View v){
          target.onViewClicked(v);
        }
      });
    view=c_2.b(source,R.id.tvYSZC,"field \'tvYSZC\' and method \'onViewClicked\'");
    target.tvYSZC=c_2.a(view,R.id.tvYSZC,"field \'tvYSZC\'",TextView.class);
    view.setOnClickListener(new b(){
        @Override
        public void a(View v){
          target.onViewClicked(v);
        }
      });
    view=c_2.b(source,R.id.tvMZSM,"field \'tvMZSM\' and method \'onViewClicked\'");
    target.tvMZSM=c_2.a(view,R.id.tvMZSM,"field \'tvMZSM\'",TextView.class);
    view.setOnClickListener(new b(){
        @Override
        public void a(View v){
          target.onViewClicked(v);
        }
      });
    // The recycler view is bound as a field only, with no click listener.
    target.recyclerView=c_2.c(source,R.id.recyclerView,"field \'recyclerView\'",RecyclerView.class);
  }

  /**
   * Unbinding does nothing: target keeps its view references and listeners stay attached.
   */
  @Override
  public void unbind(){
  }
}
