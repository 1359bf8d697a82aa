package com.galtaren.bussiness.event;

/**
 * Carries no fields; subscribers react to this event type alone.
 */
public class AddProductEventBus {
}
