/*
 * Edits or creates a delivery address. The form is filled from an optional AddressEntity extra. A
 * three-level province/city/area list is parsed from a bundled JSON asset on a background thread,
 * and a bottom picker over those lists fills the region fields. Saving checks the inputs in order
 * and calls ShopApi.saveAddress, and deleting calls ShopApi.deleteAddress; on success both post a
 * CODE_ADDRESS_REFRESH event and finish. A main-thread Handler starts the loader on message 0x01
 * and sets the static dataLoaded flag on 0x02, and the picker opens only once that flag is set.
 */
package com.dc.drink.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dc.drink.R;
import com.dc.drink.base.activity.BaseTitleActivity;
import com.dc.drink.base.model.EventMsg;
import com.dc.drink.model.AddressEntity;
import com.dc.drink.model.JsonBean;
import com.dc.drink.utils.EventBusUtil;
import com.dc.drink.utils.GetJsonDataUtil;
import com.dc.drink.view.ShSwitchView;
import com.google.gson.Gson;

import app.api.ApiException;
import app.api.LoadingCallback;
import app.api.ShopApi;
import app.permission.CreateAddressPermission;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.ColorUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CreateAddressActivity extends BaseTitleActivity {

    /**
     * The address being edited, or null when creating; null decides whether the delete row is
     * shown, whether an id is sent on save, and whether the entity is updated before the refresh
     * event.
     */
    public AddressEntity address;

    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.edDetailAddress)
    public EditText edDetailAddress;
    @BindView(R.id.swSetDefault)
    public ShSwitchView swSetDefault;
    @BindView(R.id.layoutDelete)
    public LinearLayout layoutDelete;

    @BindView(R.id.ivPhoneAdd)
    public ImageView ivPhoneAdd;

    /**
     * Parallel lists fed to the picker: index i of provinces matches cities.get(i) and
     * areas.get(i), and index c inside those matches areas.get(i).get(c), the area names of city
     * c.
     */
    public List<JsonBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    /**
     * The region parts sent to the API; tvAddress only shows their concatenation, so these, not
     * the label text, are what gets saved.
     */
    public String selectedProvince = "";
    public String selectedCity = "";
    public String selectedArea = "";

    /**
     * The "address" key must match the one read in initData; pass null to open an empty form for a
     * new address.
     */
    public static Intent createIntent(Context context, AddressEntity address) {
        Intent intent = new Intent(context, CreateAddressActivity.class);
        intent.putExtra("address", address);
        return intent;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_create_address;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setCentreTitle("编辑地址");
        tvAddress.setOnClickListener(this);
        layoutDelete.setOnClickListener(this);
        ivPhoneAdd.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Cleared first so a tap on tvAddress is refused until this instance's own lists have
        // finished loading.
        dataLoaded = false;
        // Message 0x01 is handled on the main thread and starts the background parse; completion
        // comes back as 0x02.
        handler.sendEmptyMessage(0x01);
        address = (AddressEntity) getIntent().getSerializableExtra("address");
        setRightText("保存", 12.0f, ColorUtils.getColor(R.color.color_999));

        if (address != null) {

            etName.setText(address.getName());
            etPhone.setText(address.getPhone());
            // The shown text is the three region parts joined with no separator, the same form the
            // picker produces.
            tvAddress.setText(address.getProvince() + address.getCity() + address.getArea());
            edDetailAddress.setText(address.getAddress());

            // Seeding these keeps the old region when the user saves without opening the picker
            // again.
            selectedProvince = address.getProvince();
            selectedCity = address.getCity();
            selectedArea = address.getArea();

            // is_default is an int flag: 1 turns the switch on, any other value leaves it off.
            if (address.getIs_default() == 1) {
                swSetDefault.setOn(true);
            } else {
                swSetDefault.setOn(false);
            }

            layoutDelete.setVisibility(View.VISIBLE);
        } else {
            layoutDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);

        // The local address variable below is the region label and shadows the field, so the
        // entity is reached as this.address.
        String name = etName.getText().toString();
        String phone = etPhone.getText().toString();
        String address = tvAddress.getText().toString();
        String detailAddress = edDetailAddress.getText().toString();
        int is_default = swSetDefault.isOn() ? 1 : 0;

        // Checks run in the order name, phone, region, detail; the first empty one shows its toast
        // and stops, so at most one message appears per tap.
        if (TextUtils.isEmpty(name)) {
            showToast("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            showToast("请选择地址");
            return;
        }

        if (TextUtils.isEmpty(detailAddress)) {
            showToast("请输入详细地址");
            return;
        }

        // An empty id is sent when creating, the existing id when editing.
        String addid = this.address == null ? "" : this.address.getId();

        // The empty string fills the street argument, matching setStreet("") after success.
        ShopApi.saveAddress(addid, name, phone, selectedProvince, selectedCity, selectedArea,
                "", detailAddress, is_default, new LoadingCallback() {
                    @Override
                    public void onSuccessful(String data) {
                        showToast("地址保存成功");
                        // Only when editing: the entity is updated in place so the refresh event
                        // carries the saved values; for a new address the event carries null.
                        if (CreateAddressActivity.this.address != null) {
                            CreateAddressActivity.this.address.setProvince(selectedProvince);
                            CreateAddressActivity.this.address.setCity(selectedCity);
                            CreateAddressActivity.this.address.setArea(selectedArea);
                            CreateAddressActivity.this.address.setStreet("");
                            CreateAddressActivity.this.address.setAddress(detailAddress);
                            CreateAddressActivity.this.address.setPhone(phone);
                            CreateAddressActivity.this.address.setName(name);
                            CreateAddressActivity.this.address.setIs_default(is_default);
                        }
                        EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_ADDRESS_REFRESH, CreateAddressActivity.this.address));
                        finish();
                    }

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        showToast(e.errorMessage);
                    }
                });

    }

    public final void deleteAddress() {
        // Reached only through handleClick, which checks that address is non-null.
        ShopApi.deleteAddress(address.getId(), new LoadingCallback() {
            @Override
            public void onSuccessful(String data) {
                showToast("地址已删除");
                // The delete flag lets listeners of the refresh event tell a removal apart from an
                // edit of the same entity.
                address.setDelete(true);
                EventBusUtil.sendEvent(new EventMsg<>(EventMsg.CODE_ADDRESS_REFRESH, address));
                finish();
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                showToast(e.errorMessage);
            }
        });
    }

    @Override
    public void handleClick(View view) {
        super.handleClick(view);

        switch (view.getId()) {
            case R.id.tvAddress:
                // Before the load finishes the picker lists may be empty or partly filled, so the
                // tap only shows a wait toast.
                if (dataLoaded) {
                    showCityPicker();
                } else {
                    showToast("请等待，数据加载中...");
                }
                break;
            case R.id.layoutDelete:
                if (address != null) {
                    deleteAddress();
                }
                break;
            case R.id.ivPhoneAdd:
                // The permission request and its result go through CreateAddressPermission;
                // results come back via onRequestPermissionsResult.
                CreateAddressPermission.requestContactPermission(this);
                break;
        }
    }


    /**
     * Set once per instance; the null check in the handler keeps a repeated 0x01 from starting a
     * second parse.
     */
    public Thread loadThread;

    /**
     * Static; each instance clears it before it starts reloading its own lists.
     */
    public static boolean dataLoaded = false;

    /**
     * Created with no Looper argument while the activity is constructed, so it handles messages on
     * the main thread; this is how the loader thread hands its completion back.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01: {
                    if (loadThread == null) {
                        loadThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadAddressData();
                            }
                        });
                        loadThread.start();
                    }
                }
                break;

                case 0x02:
                    // Sent by loadAddressData after all three lists are filled.
                    dataLoaded = true;
                    break;
            }
        }
    };

    /**
     * Runs on loadThread. It parses province.json from assets, then flattens each province, e.g. a
     * province with two cities adds one list of two city names to cities and one list of two area
     * lists to areas.
     */
    public final void loadAddressData() {

        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseJson(JsonData);
        // provinces is replaced whole, while cities and areas are appended to.
        provinces = jsonBean;

        //遍历每一个省份
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> city = new ArrayList<>();
            ArrayList<ArrayList<String>> area = new ArrayList<>();
            //遍历该省下面的所有市
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                city.add(cityName);
                ArrayList<String> areaArrayList = new ArrayList<>();
                // Copied into a new list so the picker holds its own ArrayList for each city.
                areaArrayList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                area.add(areaArrayList);
            }
            cities.add(city);
            areas.add(area);
        }

        // Signals completion back to the main-thread handler.
        handler.sendEmptyMessage(0x02);
    }

    /**
     * Parses each element of the top-level JSON array into a JsonBean with Gson; on any parse
     * error the items read so far are returned and message 0x03 is sent.
     */
    public ArrayList<JsonBean> parseJson(String result) {

        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(0x03);
        }
        return detail;
    }

    /**
     * Builds and shows a bottom-anchored dialog picker over the three lists; the listener writes
     * the chosen parts to the selected fields and to the label.
     */
    public final void showCityPicker() {

        // 显示条件选择器
        OnOptionsSelectListener pvOptions = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = provinces.size() > 0 ? provinces.get(options1).getPickerViewText() : "";
                // Example: options1=0, options2=1, options3=2 reads provinces.get(0),
                // cities.get(0).get(1) and areas.get(0).get(1).get(2); an empty level yields ""
                // for that part instead of an index lookup.
                String opt2tx = cities.size() > 0 && cities.get(options1).size() > 0 ? cities.get(options1).get(options2) : "";

                String opt3tx = cities.size() > 0 ? (areas.get(options1).size() > 0 && areas.get(options1).get(options2).size() > 0 ? areas.get(options1).get(options2).get(options3) : "") : "";
                String tx = opt1tx + opt2tx + opt3tx;
                selectedProvince = opt1tx;
                selectedCity = opt2tx;
                selectedArea = opt3tx;
                tvAddress.setText(tx);
            }
        };

        //条件选择器初始化
        com.bigkoo.pickerview.builder.OptionsPickerBuilder optionsPickerView = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, pvOptions);

        optionsPickerView
                .setSubmitText("完成")
                .setCancelText("关闭")
                .setTitleText("")
                .setSubCalSize(15)
                .setTitleSize(20)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ColorUtils.getColor(R.color.app_theme_color))
                .setCancelColor(ColorUtils.getColor(R.color.color_999))
                .setTitleBgColor(ColorUtils.getColor(R.color.white))
                .setBgColor(ColorUtils.getColor(R.color.white))
                .setTextColorCenter(ColorUtils.getColor(R.color.color_text_high))
                .setTextColorOut(ColorUtils.getColor(R.color.color_text_middle))
                .setContentTextSize(18)
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .isRestoreItem(true)
                .isDialog(true);

        com.bigkoo.pickerview.view.OptionsPickerView pickerView = optionsPickerView.build();
        pickerView.setPicker(provinces, cities, areas);


        // Zeroing the side margins lets the dialog content span the full width.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pickerView.getDialogContainerLayout().getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;

        // 从底部弹出
        Dialog mDialog = pickerView.getDialog();
        Window dialogWindow = mDialog.getWindow();
        // Anchoring the window at the bottom with the slide animation makes the dialog rise from
        // the screen's lower edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);

        pickerView.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no queued 0x01 starts a load after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    public void pickContact() {
        // Request code 0 must match the check in onActivityResult.
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // 只获取联系人
        startActivityForResult(pickContactIntent, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CreateAddressPermission.onContactPermissionResult(this, requestCode, grantResults);
    }

    public void showPermissionRationale(permissions.dispatcher.PermissionRequest request) {
        // Continues the request at once without showing any rationale.
        request.proceed();//再次执行请求
    }

    public void onPermissionDenied() {
        showToast("您拒绝了授权");
    }

    //获取联系人
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0, the contact pick, is handled here; other codes go straight to the
        // superclass.
        if (requestCode == 0) {
            // A result with no intent, such as a cancelled pick, leaves the fields unchanged.
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            String[] contacts = getContactInfo(uri);
            // contacts[1] stays null when the contact has no phone number.
            etName.setText(contacts[0]);
            etPhone.setText(contacts[1]);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Uses two queries: the picked contact row gives the display name and the contact _ID, then
     * the phone table filtered by that CONTACT_ID gives a number; returns {name, number}, or null
     * when the first query gives no cursor.
     */
    public final String[] getContactInfo(Uri uri) {
        String[] contacts = new String[2];
        ContentResolver resolver = getContentResolver();
        // 获取手机联系人
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null)
            return null;
        // The picked URI points to one contact, so the first row is that contact.
        cursor.moveToFirst();
        // 获取联系人姓名
        int index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        contacts[0] = cursor.getString(index);

        // 获取联系人电话号码
        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{contactId}, null);
        if (phone != null) {
            // Only the first phone row is used when a contact has several numbers.
            if (phone.moveToFirst()) {
                int phoneColumn = phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                contacts[1] = phone.getString(phoneColumn);
            }
            phone.close();
        }
        // The contact cursor is closed after both values are read; the phone cursor was closed
        // above.
        cursor.close();

        return contacts;
    }
}
