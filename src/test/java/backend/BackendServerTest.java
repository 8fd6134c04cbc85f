package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendServerTest {
    private String base;
    private int code;

    @Before
    public void start() throws IOException {
        base = BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** GET when form is null, else POST of the form; keeps the HTTP code. */
    private JsonObject call(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        code = connection.getResponseCode();
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void signUpThenSignInWithPasswordAndWithOtp() throws IOException {
        JsonObject signUp = call("sign_up", "email=new%40example.com&password=pw1&phone=9000000009&name=New&username=newbie");
        assertEquals(0, signUp.get("error").getAsInt());
        String userId = signUp.getAsJsonObject("data").get("userid").getAsString();
        assertEquals(101, call("sign_up", "email=new%40example.com&password=x&phone=1").get("error").getAsInt());

        JsonObject signIn = call("login", "email=new%40example.com&password=pw1");
        assertEquals(200, signIn.get("status").getAsInt());
        assertEquals(userId, signIn.getAsJsonObject("data").get("userid").getAsString());
        assertEquals(401, call("login", "email=new%40example.com&password=wrong").get("status").getAsInt());

        assertEquals(200, call("get_otp?phone_number=9000000009", null).get("status").getAsInt());
        assertEquals(401, call("verify_otp?phone_number=9000000009&otp=wrong", null).get("status").getAsInt());
        String otp = BackendServer.lastOtp("9000000009");
        JsonObject verified = call("verify_otp?phone_number=9000000009&otp=" + otp, null);
        assertEquals(200, verified.get("status").getAsInt());
        assertTrue(verified.get("data").getAsString().contains("\"userid\":\"" + userId + "\""));
    }

    @Test
    public void purchaseCountsOnlyOnceThePaymentIsConfirmed() throws IOException {
        String order = call("create_razor_pay_order", "user_id=1&item_id=1&item_type=1").get("order_id").getAsString();
        String purchase = "user_id=1&item_id=1&item_type=1&transaction_id=" + order;
        call("update_purchase", purchase);
        assertEquals(402, code);
        assertEquals(0, call("get_my_courses?token=demo-token-1", null).getAsJsonArray("data").size());

        BackendServer.confirmPayment(order);
        call("update_purchase", purchase);
        assertEquals(200, code);
        assertEquals("1", call("get_my_courses?token=demo-token-1", null).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
    }
}
