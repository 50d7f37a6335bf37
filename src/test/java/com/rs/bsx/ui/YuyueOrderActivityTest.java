/*
 * Robolectric tests for the reservation form and the login page that talk to a real local HTTPS
 * server. serve answers every path with one fixed reply and records the last request as its URI
 * plus its URL-decoded body. form fills the five fields with "v", submit adds a click and waits
 * for the toast, and stop frees the port after each test.
 */
package com.rs.bsx.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.zsyun.zsbeng.hong.zbbz0715.R;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import javax.net.ssl.SSLContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YuyueOrderActivityTest {
    private HttpsServer server;
    /**
     * Stays null until the server receives a request, which lets loginMakesMember prove that an
     * empty phone number posts nothing; each new request overwrites it.
     */
    private String request;

    // the backend, at backend.example:443 through stubs/hosts
    private void serve(String reply) throws Exception {
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/", ex -> {
            // The whole body is decoded at once, so assertions can match plain values such as
            // stype=上门测量 rather than percent escapes.
            request = ex.getRequestURI() + " " + URLDecoder.decode(new String(ex.getRequestBody().readAllBytes()), "UTF-8");
            byte[] body = reply.getBytes();
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // Tests that never call serve leave server null; stopping with no delay frees port 443 for
        // the next test to bind.
        if (server != null) server.stop(0);
    }

    private String awaitToast() throws Exception {
        // Polls up to 200 times at 50 ms, about ten seconds, and idles the main looper each round
        // so the response callback posted there can run and show its toast.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private YuyueOrderActivity form(boolean member) {
        YuyueOrderActivity a = Robolectric.setupActivity(YuyueOrderActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        for (int id : new int[] {R.id.s_name, R.id.s_tel, R.id.s_address, R.id.s_size, R.id.s_remark})
            ((EditText) a.findViewById(id)).setText("v");
        // setMemberName is protected and reachable only because the test shares the activity's
        // package; the reservation test expects this "138" back as nickname=138.
        if (member) a.setMemberName("138");
        return a;
    }

    private YuyueOrderActivity submit(String reply, String toast) throws Exception {
        // A null reply starts no server, so the connection fails and the handler's failure path
        // must produce the toast.
        if (reply != null) serve(reply);
        YuyueOrderActivity a = form(true);
        a.findViewById(R.id.submit).performClick();
        assertEquals(toast, awaitToast());
        return a;
    }

    @Test
    public void opensTitled() {
        YuyueOrderActivity a = form(false);
        assertEquals("预约", ((TextView) a.findViewById(R.id.body_titleii)).getText().toString());
    }

    @Test
    public void emptyRequiredFieldPostsNothing() {
        YuyueOrderActivity a = form(true);
        ((EditText) a.findViewById(R.id.s_size)).setText(" ");
        a.findViewById(R.id.submit).performClick();
        assertEquals("必填项不能为空-=！", ShadowToast.getTextOfLatestToast());
        assertNull(a.myDialog);
    }

    @Test
    public void loggedOutSubmitOpensLogin() {
        YuyueOrderActivity a = form(false);
        a.findViewById(R.id.submit).performClick();
        assertEquals(SMSLogActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reservationPostedAndClosesOnStatus1() throws Exception {
        assertTrue(submit("{\"status\":1,\"message\":\"好\"}", "好").isFinishing());
        // (?s) lets the dot cross line breaks, and each lookahead checks one field anywhere in the
        // body, so field order does not matter; remark is expected to arrive as HTML starting with
        // <p.
        assertTrue(request, request.matches("(?s)/app0715zbbz/index.php\\?s=/java/javaPostToEmail "
                + "(?=.*nickname=138)(?=.*sname=v)(?=.*stel=v)(?=.*saddress=v)(?=.*ssize=v)(?=.*stype=上门测量)(?=.*remark=<p).*"));
    }

    @Test
    public void otherStatusKeepsForm() throws Exception {
        assertFalse(submit("{\"status\":0,\"message\":\"错\"}", "错").isFinishing());
    }

    @Test
    public void noServerShowsNetworkError() throws Exception {
        assertFalse(submit(null, "网络不给力").isFinishing());
    }

    @Test
    public void loginMakesMember() throws Exception {
        serve("{\"status\":1,\"message\":\"好\"}");
        SMSLogActivity a = Robolectric.setupActivity(SMSLogActivity.class);
        a.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(request);
        // Without this reset awaitToast would return at once with the validation toast above
        // instead of waiting for the server's reply.
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.tel)).setText("138");
        a.findViewById(R.id.login).performClick();
        assertEquals("好", awaitToast());
        assertEquals("/app0715zbbz/index.php?s=/java/javaLogin tel=138", request);
        assertTrue(a.isMember() && a.isFinishing());
        assertEquals("138", a.getMemberName());
    }
}
