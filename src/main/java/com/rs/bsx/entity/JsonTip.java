/*
 * Gson fills this status and message from a backend reply; nothing else sets them.
 */
package com.rs.bsx.entity;

/**
 *
 * 后台返回的提示：{"status": int, "message": String}
 *
 */
public class JsonTip {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
