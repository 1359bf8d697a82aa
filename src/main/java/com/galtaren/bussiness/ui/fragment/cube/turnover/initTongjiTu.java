package com.galtaren.bussiness.ui.fragment.cube.turnover;

/**
 * Package-private contract. Every method is abstract, so an implementing class must supply all
 * eleven.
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
