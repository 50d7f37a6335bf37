/*
 * Base screen that keeps the signed-in member's name in the private "member" preferences file and
 * shows short toasts. A missing name reads as null and means signed out, so calling setMemberName
 * is enough to make isMember true in every activity of the app.
 */
package com.rs.bsx.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 *
 * 页面基类：会员状态与提示
 *
 */
public abstract class BaseActivity extends Activity {
    protected AlertDialog myDialog;

    protected abstract void init();

    private SharedPreferences member() {
        return getSharedPreferences("member", MODE_PRIVATE);
    }

    public boolean isMember() {
        return getMemberName() != null;
    }

    public String getMemberName() {
        return member().getString("name", null);
    }

    protected void setMemberName(String name) {
        member().edit().putString("name", name).apply();
    }

    public void show(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
