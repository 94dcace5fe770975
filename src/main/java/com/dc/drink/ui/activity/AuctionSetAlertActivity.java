/*
 * Reminder settings screen for one auction. Its id comes from the launching intent, and the user's
 * stored mobile number is shown. The tvStart and tvEnd30 options act as on/off toggles through
 * their selected state. On submit, those states become two time strings for
 * ShopApi.setAuctionRemindTimes. A successful call closes the screen, and a failed call leaves it
 * open with the error message.
 */
package com.dc.drink.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.view.MediumBoldTextView;

import app.common.UserManager;
import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;

public class AuctionSetAlertActivity extends BaseTitleActivity {

    @BindView ( R.id.tvStart )
    public TextView tvStart;

    @BindView ( R.id.tvEnd30 )
    public TextView tvEnd30;

    @BindView ( R.id.tvPhone )
    public TextView tvPhone;

    @BindView ( R.id.layoutPhone )
    public LinearLayout layoutPhone;

    @BindView ( R.id.btnSubmit )
    public MediumBoldTextView btnSubmit;

    /**
     * Read from the "activity_id" extra in initView and sent unchanged with the reminder request;
     * null if the screen was started without newIntent.
     */
    public String activityId;

    /**
     * Stores the auction id under the same "activity_id" key that initView reads, so callers
     * should start this screen through here.
     */
    public static Intent newIntent ( Context context, String auctionId ) {
        Intent intent = new Intent ( context, AuctionSetAlertActivity.class );
        intent.putExtra ( "activity_id", auctionId );
        return intent;
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_auction_set_alert;
    }

    @Override
    public void initView ( Bundle savedInstanceState ) {
        activityId = getIntent ().getStringExtra ( "activity_id" );
    }

    @Override
    public void initData () {
        setCentreTitle ( "提醒设置" );

        // Shows the mobile number the user manager holds, as the number the reminder is tied to on
        // screen; it is not sent with the request.
        String mobile = UserManager.getMobile ();
        tvPhone.setText ( mobile );
    }


    @OnClick ( { R.id.tvStart, R.id.tvEnd30, R.id.layoutPhone, R.id.btnSubmit } )
    public void onViewClicked ( View view ) {
        switch ( view.getId () ) {

            case R.id.tvStart:
                // Selection is the only state for this option; submitAlert reads it back rather
                // than keeping a separate flag.
                tvStart.setSelected ( !tvStart.isSelected () );
                break;
            case R.id.tvEnd30:
                tvEnd30.setSelected ( !tvEnd30.isSelected () );
                break;
            case R.id.btnSubmit:
                submitAlert ();
                break;
        }
    }

    /**
     * Maps each toggle to a string: selected start sends "0", selected end30 sends "1800", and an
     * unselected option sends an empty string, so submitting with neither selected sends two empty
     * strings.
     */
    public final void submitAlert () {
        String startTime = "";
        String endTime = "";
        if ( tvStart.isSelected () ) {
            startTime = "0";
        }
        if ( tvEnd30.isSelected () ) {
            endTime = "1800";
        }
        ShopApi.setAuctionRemindTimes ( activityId, startTime, endTime, new LoadingCallback () {
            @Override
            public void onSuccessful ( String result ) {
                showToast ( "设置成功" );
                finish ();
            }

            @Override
            public void onError ( ApiException e ) {
                e.printStackTrace ();
                showToast ( e.message );
            }
        } );
    }
}
