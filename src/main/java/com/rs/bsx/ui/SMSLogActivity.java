/*
 * Login page: a click reads the phone number, rejects an empty one with a toast, shows a dialog
 * and posts the number as tel to Constant.M_LOGIN. The reply is parsed into a JsonTip whose
 * message is always toasted. Only status 1 stores the phone as the member name and closes the
 * page; any other status, or a network failure, leaves the user on it.
 */
package com.rs.bsx.ui;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.rs.bsx.entity.JsonTip;
import com.rs.bsx.net.MyAsyncHttp;
import com.rs.bsx.net.MyGson;
import com.rs.bsx.util.Constant;
import com.zsyun.zsbeng.hong.zbbz0715.R;

import org.apache.http.Header;

/**
 *
 * 登录页
 *
 */
public class SMSLogActivity extends BaseActivity {
    private EditText tel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sms_log);
        // init looks up views, so it must run after setContentView or findViewById finds nothing.
        init();
    }

    @Override
    protected void init() {
        tel = findViewById(R.id.tel);
        findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a number made only of spaces count as empty; the value is final
                // so the response handler can store it later.
                final String phone = tel.getText().toString().trim();
                if (phone.length() == 0) {
                    show("请输入手机号");
                    return;
                }
                // The dialog goes into the shared field so both response callbacks can dismiss it.
                myDialog = new AlertDialog.Builder(SMSLogActivity.this).setMessage("登录中……").create();
                myDialog.show();
                RequestParams params = new RequestParams();
                params.put("tel", phone);
                MyAsyncHttp.post(Constant.M_LOGIN, params, new AsyncHttpResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                            Throwable error) {
                        myDialog.dismiss();
                        show("网络不给力");
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        myDialog.dismiss();
                        // The bytes are decoded with the platform default charset before Gson
                        // parses them.
                        JsonTip tip = MyGson.getInstance().fromJson(new String(responseBody), JsonTip.class);
                        show(tip.getMessage());
                        if (tip.getStatus() == 1) {
                            // The trimmed number becomes the member name, which is what makes
                            // isMember true afterwards.
                            setMemberName(phone);
                            finish();
                        }
                    }
                });
            }
        });
    }
}
