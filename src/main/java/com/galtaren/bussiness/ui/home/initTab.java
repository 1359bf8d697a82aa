package com.galtaren.bussiness.ui.home;

import android.graphics.Bitmap;
import android.graphics.Point;

import com.galtaren.bussiness.bean.SubmitLogBean;

import java.util.List;

/**
 * Contract for a tabbed list screen: building tabs and the list, bitmap and adapter-data
 * conversion, and submission.
 */
interface initTab {

    void initTabLayout();

    void initListView();

    void saveQianZiImageToSdCard();

    Bitmap ChangeBitmap(List<Point> points);

    List<SubmitLogBean.ItemDetailsBean> ChangeToAdapterData(List<SubmitLogBean> detailsBeens);

    void RefreshYuE();

    void Submit(String uid, String titleLabelValue);


}
