package com.galtaren.bussiness.ui.fragment.client;

import com.galtaren.bussiness.bean.AddLogItemBean;
import com.galtaren.bussiness.bean.SubmitLogBean;

import java.util.List;

/**
 * Splits log entries, converts and merges them into submit entries, and sums them into JSON.
 */
interface DataChangeUpData {
    void Submit(int type) ;
    List<AddLogItemBean> chaifen(List<AddLogItemBean> addList);//拆分人和月份
    List<SubmitLogBean> hebing(List<SubmitLogBean> addList);//合并与上次相同的人的公式
    List<SubmitLogBean> AddLogItemBeanToSubmitLogBean(List<AddLogItemBean> addList);
    String listTojson(List<SubmitLogBean> itemBeans);//汇总json
    void notifySumOfMoney();
}
