// Stand-in for the LeanCloud SDK (com.avos.avoscloud), which no registry serves. This machine has no
// LeanCloud account or network, so every query fails as it would on a phone that cannot reach it.
package com.avos.avoscloud;

public class AVException extends Exception {
    public static final int CONNECTION_FAILED = 100;
    private final int code;

    public AVException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
