/*
 * Shows a booking form whose four required text fields are checked when they lose focus and again
 * on submit. A valid form sent by a logged-in member is posted, together with the member's name,
 * to the email endpoint; otherwise the login screen opens. A spinner listener stores the chosen
 * type label as the spinner's tag, which the submit handler reads. A reply with status 1 closes
 * the screen; any other reply shows the server's message and leaves the form open.
 */
package com.rs.bsx.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
 * 预约页
 *
 */
public class YuyueOrderActivity extends BaseActivity {
    private static final String TAG = YuyueOrderActivity.class.getSimpleName();
    /**
     * Its tag, not its selected item, carries the type label sent on submit, and only the
     * item-selected listener below writes that tag.
     */
    private Spinner stype;
    private EditText sname, stel, saddress, ssize;
    private EditText remark;

    private Button submit;
    /**
     * Holds the last parsed server reply and is overwritten by every successful response.
     */
    private JsonTip tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yu_yue_order);
        initHeader();
        // Header setup and view binding both look up views in the layout, so they must run after
        // setContentView.
        init();
    }

    private void initHeader() {
        findViewById(R.id.body_titleiii).setVisibility(View.GONE);
        findViewById(R.id.body_titlei).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.body_titleii)).setText("预约");
    }

    @Override
    protected void init() {
        sname = findViewById(R.id.s_name);
        stel = findViewById(R.id.s_tel);
        saddress = findViewById(R.id.s_address);
        ssize = findViewById(R.id.s_size);
        stype = findViewById(R.id.s_type);
        remark = findViewById(R.id.s_remark);
        submit = findViewById(R.id.submit);

        // 为需要验证的输入框添加焦点改变事件监听器
        sname.setOnFocusChangeListener(new EditListener());
        // Each required field gets a separate but identical listener; remark gets none, so it is
        // the only optional text field.
        stel.setOnFocusChangeListener(new EditListener());
        saddress.setOnFocusChangeListener(new EditListener());
        ssize.setOnFocusChangeListener(new EditListener());
        // Read once so the listener can turn a spinner position straight into its label; the array
        // needs an entry for every position the spinner shows, or the lookup throws.
        final String[] types = getResources().getStringArray(R.array.type_spinner);
        stype.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                    int position, long id) {
                // For example, picking the third entry sets the tag to types[2].
                stype.setTag(types[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs before the login check, so an incomplete form never sends the
                // user to log in.
                if (check()) {
                    if (!isMember()) {// 判断是否登录，如果没有登录，跳转至登录界面。
                        Intent intent = new Intent(YuyueOrderActivity.this, SMSLogActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_bottom_in, R.anim.push_bottom_out);
                    } else {
                        // The dialog is kept in myDialog so that both response callbacks can
                        // dismiss it; being cancelable, it can be closed while the request is
                        // still running.
                        myDialog = new AlertDialog.Builder(YuyueOrderActivity.this).setMessage("提交预约中……").create();
                        myDialog.show();
                        myDialog.setCancelable(true);
                        RequestParams params = new RequestParams();
                        params.put("nickname", getMemberName());
                        params.put("sname", sname.getText().toString());
                        params.put("stel", stel.getText().toString());
                        params.put("saddress", saddress.getText().toString());
                        params.put("ssize", ssize.getText().toString());
                        params.put("stype", stype.getTag().toString());
                        // The remark is sent as HTML from Html.toHtml rather than as plain text,
                        // so special characters arrive escaped and the text arrives wrapped in
                        // paragraph markup.
                        params.put("remark", Html.toHtml(remark.getText()));
                        MyAsyncHttp.post(Constant.POSTTOEMAIL, params, new AsyncHttpResponseHandler() {

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                                    Throwable error) {
                                myDialog.dismiss();
                                show("网络不给力");
                            }

                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                myDialog.dismiss();
                                // The body is decoded with the platform default charset and then
                                // parsed into a JsonTip.
                                tip = MyGson.getInstance().fromJson(new String(responseBody), JsonTip.class);
                                // Only status 1 counts as accepted: its message is shown once
                                // through show and once as a long toast, which stays visible after
                                // finish closes the screen.
                                if (tip.getStatus() == 1) {
                                    show(tip.getMessage());
                                    Toast.makeText(YuyueOrderActivity.this, tip.getMessage(), Toast.LENGTH_LONG).show();
                                    finish();
                                } else {
                                    show(tip.getMessage());
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 检查必填项是否为空

     * @return boolean
     */
    public boolean check() {
        // All four fields must hold at least one non-space character; a name of three spaces, for
        // example, trims to length 0 and fails. Remark and type are not checked here.
        if (sname.getText().toString().trim().length() > 0 && stel.getText().toString().trim().length() > 0 && saddress.getText().toString().trim().length() > 0 && ssize.getText().toString().trim().length() > 0) {
            return true;
        } else {
            show("必填项不能为空-=！");
            return false;
        }
    }

    class EditListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The switch has only a default branch, so every view using this listener gets the
            // same check: a warning appears only when focus leaves a field that is blank after
            // trimming.
            switch (v.getId()) {
                default:
                    if (!hasFocus && ((EditText) v).getText().toString().trim().length() == 0) {
                        show("必填项不能为空-=！");
                    }
                    break;
            }
        }

    }
}
