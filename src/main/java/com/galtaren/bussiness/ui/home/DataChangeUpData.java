package com.galtaren.bussiness.ui.home;

import com.galtaren.bussiness.bean.AddLogItemBean;
import com.galtaren.bussiness.bean.SubmitLogBean;

import java.util.List;

/**
 * Contract for a screen that recalculates a money total, turns item lists into submit lists and
 * JSON, and submits by position.
 */
interface DataChangeUpData {


    void notifySumOfMoney();

    List<AddLogItemBean> chaifen(List<AddLogItemBean> mydata);

    List<SubmitLogBean> hebing(List<SubmitLogBean> subData);

    List<SubmitLogBean> AddLogItemBeanToSubmitLogBean(List<AddLogItemBean> app);

    String listTojson(List<SubmitLogBean> goodsInfos);

    void Submit(int position);

}
