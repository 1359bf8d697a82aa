/*
 * Empty marker type with no fields; only its class tells receivers apart.
 */
package com.galtaren.bussiness.event;

public class CloseShopEventBus {
}
