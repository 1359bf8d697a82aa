package com.galtaren.bussiness.bean;

/**
 * Declares no fields or methods.
 */
public class CartResponseParams {
}
