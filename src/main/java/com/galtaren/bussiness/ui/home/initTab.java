/*
 * Declares these steps only; ChangeBitmap turns a list of Points into a Bitmap, and Submit takes
 * the customer's and the shop owner's signatures as strings.
 */
package com.galtaren.bussiness.ui.home;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.galtaren.bussiness.bean.SubmitLogBean;

import java.util.List;

/**
 * Settlement steps: signature tabs, item list, signature bitmaps, balance and submit.
 */
interface initTab {

    void initTabLayout();

    void initListView();

    void saveQianZiImageToSdCard();

    Bitmap ChangeBitmap(List<Point> points);

    List<SubmitLogBean.ItemDetailsBean> ChangeToAdapterData(List<SubmitLogBean> detailsBeens);

    void RefreshYuE();

    void Submit(String customerSign, String shopOwnerSign);


}
