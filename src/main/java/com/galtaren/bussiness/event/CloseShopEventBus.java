package com.galtaren.bussiness.event;

/**
 * Marker event with no payload; only its class is matched.
 */
public class CloseShopEventBus {
}
