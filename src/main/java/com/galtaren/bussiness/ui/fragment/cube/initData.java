package com.galtaren.bussiness.ui.fragment.cube;

import com.galtaren.bussiness.bean.CubeBean;
import com.galtaren.bussiness.bean.TurnoverBean;

import java.util.List;

/**
 * Turnover figures: fetch them, turn each list into CubeBean items, then fill its grid.
 */
interface initData {
    void getNetData();

    List<CubeBean> ServiceListBeantoCubeBean(List<TurnoverBean.ServiceListBean> beans);

    List<CubeBean> ProjectlistBeantoCubeBean(List<TurnoverBean.ProjectlistBean> beans);
    List<CubeBean> ZhiChulistBeantoCubeBean(List<TurnoverBean.ZhiChuListBean> beans);

    void initRecy0Service(List<CubeBean> listservice);
    void initRecy1Project(List<CubeBean> listproject);
    void initRecy2ZhiChu(List<CubeBean> listproject);
}
