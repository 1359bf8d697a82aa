/*
 * Lets a shop owner view and edit the store's name, address, phone, opening hours and two photo
 * galleries, then save them to the server. Every server call passes an order number, and its reply
 * comes back through dataBack: 1 fills the form from the stored record, 2 confirms a save, and 3
 * and 4 append a newly loaded photo to one of the galleries. Each gallery keeps its photos twice.
 * One copy is a comma-joined string sent on save. The other is a list for its grid that ends with
 * an "add" tile while it holds fewer than five items. The grid adapters are created only in the
 * order 1 reply, so editing photos depends on that reply arriving first.
 */
package com.galtaren.bussiness.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;

import com.alibaba.fastjson.JSONObject;
import com.galtaren.base.widget.MyItemTextView;
import com.galtaren.base.widget.ShowAllGridView;
import com.galtaren.bussiness.R;
import com.galtaren.bussiness.adapter.ChoosePhotoListViewAdapter;
import com.galtaren.bussiness.adapter.ChoosePhotoListViewAdapters;
import com.galtaren.bussiness.base.BaseActivity;
import com.galtaren.bussiness.bean.StoreBean;
import com.galtaren.bussiness.util.ImageTools;
import com.galtaren.bussiness.util.MyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 门店信息
 */
public class ShopManageActivity extends BaseActivity implements ChoosePhotoListViewAdapter.AdapterClickListener, ChoosePhotoListViewAdapters.AdapterClickListener{

    @BindView(R.id.tv_shop_name)
    EditText tvShopName;
    @BindView(R.id.tv_shop_address)
    EditText tvShopAddress;
    @BindView(R.id.tv_shop_phone)
    EditText tvShopPhone;
    @BindView(R.id.tv_shop_time)
    MyItemTextView tvShopTime;
    /**
     * startTime and endTime are the committed hours sent on save, in "hour:minute" form when set
     * by the pickers; pickedStart holds the first picker's choice until the second picker
     * confirms.
     */
    private String startTime = "", endTime = "", pickedStart;
    @BindView(R.id.gv_shop_img)
    ShowAllGridView gvShopImg;
    /**
     * Set once in initUI, so both pickers open on the hour and minute when the screen was created,
     * not the time of the tap.
     */
    private Calendar showDate;
    /**
     * photosList mirrors imgs split on commas, plus a trailing "add" entry while it has fewer than
     * five items; imgs is the comma-joined string that saveShopInfo receives.
     */
    ChoosePhotoListViewAdapter choosePhotoListViewAdapter;
    List<String> photosList = new ArrayList<String>();
    private String imgs;
    @BindView(R.id.gv_shop_home)
    ShowAllGridView gvShopHome;
    /**
     * photosLists and shopImgs play the same roles for the second grid.
     */
    ChoosePhotoListViewAdapters choosePhotoListViewAdapters;
    List<String> photosLists = new ArrayList<String>();
    private String shopImgs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated views exist to be looked
        // up.
        setContentView(R.layout.activity_manage_shop);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    public void initUI() {
        super.initUI();
        onSimpleActionBar();
        showDate = Calendar.getInstance();
        setSimpleActionBar("店铺信息", "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and stop at the first failure, which shows a toast; the
                // request is sent only when all three fields, both times and both galleries are
                // non-empty.
                if (TextUtils.isEmpty(getStr(tvShopName))) {
                    mToast("请输入店铺名称");
                } else if (TextUtils.isEmpty(getStr(tvShopAddress))) {
                    mToast("请输入店铺地址");
                } else if (TextUtils.isEmpty(getStr(tvShopPhone))) {
                    mToast("请输入联系电话");
                } else if (TextUtils.isEmpty(startTime)) {
                    mToast("请选择开始时间");
                } else if (TextUtils.isEmpty(endTime)) {
                    mToast("请选择结束时间");
                } else {
                    // An empty list here means no photos in the first gallery; the second gallery
                    // is checked the same way below.
                    List<String> imgList  = MyUtils.getListStringSplitValue(imgs);
                    if (imgList.size() == 0) {
                        mToast("请添加图片");
                    } else {
                        List<String> shopList  = MyUtils.getListStringSplitValue(shopImgs);
                        if (shopList.size() == 0) {
                            mToast("请添加图片");
                        } else {
                            httpCent.saveShopInfo(getStr(tvShopName), getStr(tvShopAddress), getStr(tvShopPhone), startTime, endTime, imgs, shopImgs, ShopManageActivity.this, 2);
                        }
                    }
                }
            }
        });

        httpCent.shopInfo(this, 1);
    }

    @Override
    public void dataBack(Object data, int order) {
        super.dataBack(data, order);
        switch (order) {
            case 1:
                StoreBean bean = JSONObject.parseObject((String) data, StoreBean.class);
                tvShopName.setText(bean.getName());
                tvShopAddress.setText(bean.getAddress());
                tvShopPhone.setText(bean.getPhone());
                // Times are kept from the record so saving without reopening the pickers resends
                // them; the row shows them joined by a dash.
                startTime = bean.getStart_time();
                endTime = bean.getEnd_time();
                tvShopTime.setMsg(bean.getStart_time()+"-"+bean.getEnd_time());
                // Null or empty becomes "" so cases 3 and 4 can test for "" and decide whether a
                // comma is needed.
                if (!TextUtils.isEmpty(bean.getImgs())) {
                    imgs = bean.getImgs();
                } else {
                    imgs = "";
                }
                choosePhotoListViewAdapter = new ChoosePhotoListViewAdapter(photosList, this);
                gvShopImg.setAdapter(choosePhotoListViewAdapter);
                choosePhotoListViewAdapter.setAdapterClickListener(this);
                gvShopImg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Only the "add" tile reacts to taps, opening the picker with request code
                        // 10001, which onActivityResult routes to the first gallery.
                        if (photosList.get(position).equals("add")) {
                            // 照片选择器
                            MyUtils.startPhotoPicker(ShopManageActivity.this, 1, 10001);
                        }
                    }
                });
                setImagePath(imgs);
                if (!TextUtils.isEmpty(bean.getShopimg())) {
                    shopImgs = bean.getShopimg();
                } else {
                    shopImgs = "";
                }
                choosePhotoListViewAdapters = new ChoosePhotoListViewAdapters(photosLists, this);
                gvShopHome.setAdapter(choosePhotoListViewAdapters);
                choosePhotoListViewAdapters.setAdapterClickListener(this);
                gvShopHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (photosLists.get(position).equals("add")) {
                            // 照片选择器
                            MyUtils.startPhotoPicker(ShopManageActivity.this, 1, 10002);
                        }
                    }
                });
                setImagePaths(shopImgs);
                break;
            case 2:
                mToast("信息修改成功");
                break;
            case 3:
                // The first photo replaces the empty string; later ones are appended with a comma,
                // e.g. "a.jpg" plus "b.jpg" gives "a.jpg,b.jpg". The grid is then rebuilt from the
                // whole string.
                if (imgs.equals("")) {
                    imgs = (String) data;
                } else {
                    imgs += "," + data;
                }
                setImagePath(imgs);
                break;
            case 4:
                if (shopImgs.equals("")) {
                    shopImgs = (String) data;
                } else {
                    shopImgs += "," + data;
                }
                setImagePaths(shopImgs);
                break;
        }
    }

    /**
     * Rebuilds the first grid's list from a comma-joined string: null or "" gives only ["add"],
     * "a,b" gives ["a","b","add"], and five paths give five items with no "add" tile, which is
     * what stops more photos being picked. Needs choosePhotoListViewAdapter to exist already.
     */
    public void setImagePath(String path) {
        photosList.clear();
        if(path == null || "".equals(path)){
            ;
        }else {
            if(path.contains(",") == false){
                photosList.add(path);
            }else{
                for(int i = 0 ; i<path.split(",").length; i++){
                    photosList.add(path.split(",")[i]);
                }
            }
        }
        if(photosList.size()<5){
            photosList.add("add");
        }
        choosePhotoListViewAdapter.notifyDataSetChanged();
    }

    /**
     * Same rebuild as setImagePath, applied to the second grid and its adapter.
     */
    public void setImagePaths(String path) {
        photosLists.clear();
        if(path == null || "".equals(path)){
            ;
        }else {
            if(path.contains(",") == false){
                photosLists.add(path);
            }else{
                for(int i = 0 ; i<path.split(",").length; i++){
                    photosLists.add(path.split(",")[i]);
                }
            }
        }
        if(photosLists.size()<5){
            photosLists.add("add");
        }
        choosePhotoListViewAdapters.notifyDataSetChanged();
    }

    /**
     * Called by the first grid's adapter with a list position; the remaining real paths are
     * rejoined into imgs and the grid is rebuilt. For [a,b,c,add] and pos 1, the loop builds
     * ",a,c", the leading comma is cut to give "a,c", and setImagePath restores [a,c,add].
     */
    @Override
    public void deletePhoto(int pos) {
        photosList.remove(pos);
        imgs = "";
        for(int i = 0 ; i<photosList.size();i++){
            if(!photosList.get(i).equals("add")){
                imgs += ","+photosList.get(i);
            }
        }
        // When nothing is left, imgs stays "" and the substring is skipped, as there is no leading
        // comma to remove.
        if(imgs == null || "".equals(imgs)){

        }else{
            imgs = imgs.substring(1, imgs.length());
        }
        setImagePath(imgs);
    }

    /**
     * Picks the opening time between 9:00 and 18:00, then chains to the closing-time picker.
     * startTime, endTime and the row label change together, only once the end is picked.
     */
    public void onTimePicker(final View view) {
        TimePicker picker = new TimePicker(this, 3);
        picker.setRangeStart(9, 0);
        picker.setRangeEnd(18, 0);
        picker.setSelectedItem(showDate.get(Calendar.HOUR_OF_DAY), showDate.get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Holding the choice in pickedStart rather than startTime keeps a dismissed second
                // picker from leaving a half-changed range.
                pickedStart = hour + ":" + minute;
                onTimePickers(view);
            }
        });
        picker.show();

    }

    /**
     * Shows the closing-time picker over the same 9:00 to 18:00 range and preselected time; it is
     * reached from the first picker's listener, which sets pickedStart beforehand.
     */
    public void onTimePickers(final View view) {
        TimePicker picker = new TimePicker(this, 3);
        picker.setRangeStart(9, 0);
        picker.setRangeEnd(18, 0);
        picker.setSelectedItem(showDate.get(Calendar.HOUR_OF_DAY), showDate.get(Calendar.MINUTE));
        picker.setTopLineVisible(false);
        picker.setLineVisible(false);
        picker.setWheelModeEnable(false);
        picker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // Both ends are committed together here, so the pair and the row label change as
                // one.
                startTime = pickedStart;
                endTime = hour + ":" + minute;
               tvShopTime.setMsg(startTime+"-"+endTime);
            }
        });
        picker.show();

    }

    @OnClick(R.id.tv_shop_time)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_time:
                onTimePicker(view);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hides the keyboard for every result, including cancelled ones.
        MyUtils.hideSoftInput(this);
        // Results other than RESULT_OK are ignored, and only the first selected photo is used.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 10001:
                    List<String> list = new ArrayList<String>();
                    list.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    if(list.size()>0){
                        // Loads the photo with this activity as the callback and order 3, which
                        // dataBack handles by appending to imgs; request code 10002 below uses
                        // order 4 for shopImgs.
                        ImageTools.loadImage(this,list.get(0),this,3);
                    }
                    break;
                case 10002:
                    List<String> lists = new ArrayList<String>();
                    lists.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
                    if(lists.size()>0){
                        ImageTools.loadImage(this,lists.get(0),this,4);
                    }
                    break;
            }
        }
    }

    /**
     * Mirror of deletePhoto for the second grid: removes the item, rejoins the remaining real
     * paths into shopImgs without a leading comma and rebuilds the grid.
     */
    @Override
    public void deletePhotos(int pos) {
        photosLists.remove(pos);
        shopImgs = "";
        for(int i = 0 ; i<photosLists.size();i++){
            if(!photosLists.get(i).equals("add")){
                shopImgs += ","+photosLists.get(i);
            }
        }
        if(shopImgs == null || "".equals(shopImgs)){

        }else{
            shopImgs = shopImgs.substring(1, shopImgs.length());
        }
        setImagePaths(shopImgs);
    }
}
