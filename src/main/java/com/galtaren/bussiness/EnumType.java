/*
 * Integer type codes; ALL is -1 and the remaining three count up from 1.
 */
package com.galtaren.bussiness;

public class EnumType {
    //ALL   加液车   抽液车  全部
    public static final int ALL = -1;
    public static final int LITRE = 1;
    public static final int DROP = 2;
    public static final int SALES = 3;
}
