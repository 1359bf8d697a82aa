/*
 * Empty marker type with no fields; its class alone is the signal.
 */
package com.galtaren.bussiness.event;

public class EmployeeRefreshEvenBus {
}
