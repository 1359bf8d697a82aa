package com.galtaren.bussiness.event;

/**
 * Bank account added on the device: bank name and account number.
 */
public class BankEventBus {
    String name;
    String no;

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public BankEventBus(String name, String no) {
        this.name = name;
        this.no = no;
    }
}
