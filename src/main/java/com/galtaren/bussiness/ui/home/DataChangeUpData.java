package com.galtaren.bussiness.ui.home;

import com.galtaren.bussiness.bean.AddLogItemBean;
import com.galtaren.bussiness.bean.SubmitLogBean;

import java.util.List;

/**
 * Service log steps: money total, splitting and merging product amounts, submit beans and JSON,
 * and submit.
 */
interface DataChangeUpData {


    void notifySumOfMoney();

    List<AddLogItemBean> chaifen(List<AddLogItemBean> mydata);

    List<SubmitLogBean> hebing(List<SubmitLogBean> subData);

    List<SubmitLogBean> AddLogItemBeanToSubmitLogBean(List<AddLogItemBean> list);

    String listTojson(List<SubmitLogBean> sublist);

    void Submit(int type);

}
