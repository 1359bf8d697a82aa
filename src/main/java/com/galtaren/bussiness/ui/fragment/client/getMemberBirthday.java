package com.galtaren.bussiness.ui.fragment.client;

/**
 * Declares getMemberBirthday, taking no arguments and returning nothing.
 */
interface getMemberBirthday {
    void getMemberBirthday();
}
