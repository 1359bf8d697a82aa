package com.galtaren.bussiness.bean;

import java.util.Observable;

/**
 * Observed by the time filter screen.
 */
public class Time extends Observable {
}
