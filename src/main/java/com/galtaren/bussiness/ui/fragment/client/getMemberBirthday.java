/*
 * Package-private, so only types in this client package can implement it.
 */
package com.galtaren.bussiness.ui.fragment.client;

/**
 * 读取会员生日列表
 */
interface getMemberBirthday {
    void getMemberBirthday();
}
