package com.galtaren.bussiness.event;

/**
 * Marker event without fields; subscribers match on this exact class.
 */
public class OnfreshEventBus {
}
