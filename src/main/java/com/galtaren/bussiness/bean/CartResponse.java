package com.galtaren.bussiness.bean;

import com.galtaren.base.bean.DataList;

/**
 * Typed list response whose items are CartBean; declares nothing of its own.
 */
public class CartResponse extends DataList<CartBean> {
}
