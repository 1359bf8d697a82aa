/*
 * Declares the set-up steps for the turnover screen's charts and two grids, along with network
 * loading and chart data filling. The interface is package-private, so only types in this package
 * can implement it.
 */
package com.galtaren.bussiness.ui.fragment.cube.turnover;

/**
 * Set-up of the turnover detail's 统计图 and 扇形图 with their grids.
 */
interface initTongjiTu {

    public abstract void initTongjitu();

    public abstract void initTongjituOption2();


    public abstract void initGridView();

    public abstract void initGridView2();

    public abstract void initShanXingTuNull();

    public abstract void initShanXingTu();

    public abstract void getNetData();


    public abstract void setData(int count, float range);


    public abstract void setData0();


    public abstract void setData2(int count, float range);


    public abstract void setData2NULL();
}
