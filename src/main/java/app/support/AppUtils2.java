/*
 * Static helpers shared by the UI: toasts and color lookup through the application context from
 * Utils, lifecycle-bound LiveEventBus subscriptions, a date picker that starts on today, and a
 * numeric one-time key built from cabinet number, password and a counter.
 */
package app.support;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import app.cabinet.DateSelectCallback;
import app.cabinet.DateSelectListener;
import app.livedata.LiveDataObserver;
import app.livedata.ResultCallback;

import com.blankj.utilcode.util.Utils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Calendar;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 应用工具类
 */
public class AppUtils2 {
    /**
     * 上次有效点击的时间
     */
    public static long lastClickTime;

    /**
     * Uses the application context, so callers need no activity; Toast.makeText must run on a
     * thread with a Looper, normally the main thread.
     */
    public static void showToast(String msg) {
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void observeEvent(LifecycleOwner owner, String key, ResultCallback callback) {
        // The callback is wrapped in a LiveDataObserver, and the subscription follows the owner's
        // lifecycle instead of being removed by hand.
        LiveEventBus.get(key).observe(owner, new LiveDataObserver(callback));
    }

    /**
     * 日期选择, 默认今天; 月份从 1 开始交给 DateSelectListener
     */
    public static void selectDate(Activity activity, DateSelectCallback callback) {
        DateSelectListener listener = new DateSelectListener(callback);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed as
        // is; only the picked month is shifted by one.
        Calendar cal = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> listener.onDatePicked(year, month + 1, dayOfMonth),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static int getColor(int colorRes) {
        // Resolves the color resource id against the application context on every API level.
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    /**
     * 动态密钥 (HOTP, RFC 4226): HmacSHA1(箱号 + 固定密码, 次序), 取 keyLength 位
     */
    public static String generateKey(String cabinetNo, String password, int keyLength, int rank) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            // The HMAC key is the UTF-8 bytes of cabinetNo followed directly by password.
            mac.init(new SecretKeySpec((cabinetNo + password).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            // rank becomes the message as an 8-byte big-endian long; for example, rank 1 gives
            // seven zero bytes and then 1.
            byte[] hash = mac.doFinal(ByteBuffer.allocate(Long.BYTES).putLong(rank).array());
            // The low four bits of the last byte choose an offset from 0 to 15, so offset + 3 is
            // at most 18 and stays inside the 20-byte SHA-1 result.
            int offset = hash[hash.length - 1] & 0xf;
            // Four bytes from offset form a big-endian number; masking the first with 0x7f clears
            // the sign bit, so binary lies between 0 and 2^31 - 1.
            long binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            long modulo = 1;
            // modulo becomes 10 to the power keyLength; for example, keyLength 6 gives 1000000.
            for (int i = 0; i < keyLength; i++) modulo *= 10;
            // The result keeps the low keyLength digits: with keyLength 6, binary 123456789 gives
            // "456789", and binary 42 gives "42", which the loop pads to "000042".
            StringBuilder key = new StringBuilder(Long.toString(binary % modulo));
            while (key.length() < keyLength) key.insert(0, '0');
            return key.toString();
        } catch (GeneralSecurityException e) {
            // Turns a missing HmacSHA1 algorithm or a rejected key into an unchecked exception for
            // the caller.
            throw new IllegalStateException(e);
        }
    }
}
