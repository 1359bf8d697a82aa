/*
 * Declares a type with no fields and no methods, only the default constructor.
 */
package com.galtaren.bussiness.bean;

public class CartResponseParams {
}
