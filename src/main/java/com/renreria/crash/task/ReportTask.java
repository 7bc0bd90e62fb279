/*
 * Supplies what a report task needs to send a crash report. generateSignMap picks the package
 * name, model and crash time from a CrashMsgBean, and getSign turns such a map into a hex MD5.
 * doNet posts a form synchronously to the URL set in ZDCrash and reports the outcome through
 * IReportCallback. ZDCrash.init must run before a task is constructed.
 */
package com.renreria.crash.task;

import android.content.Context;
import android.util.Log;

import com.renreria.crash.Logger;
import com.renreria.crash.ZDCrash;
import com.renreria.crash.model.CrashMsgBean;

import java.io.IOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class ReportTask {
    protected int repeatTime = 3;
    protected Map<String, String> maptosign;
    /**
     * Read once at construction, so a task created before ZDCrash.init holds null here.
     */
    protected Context context = ZDCrash.getInstance().getContext();

    public ReportTask() {
    }

    public ReportTask(int repeatTime) {
        this.repeatTime = repeatTime;
    }

    public interface IReportCallback {
        void onSuccess();

        void onError(int repeatTime);
    }

    public abstract void doAction();

    public abstract void reportCrash(Context context, int repeatTime, IReportCallback callback);

    protected Map<String, String> generateSignMap(Context context, CrashMsgBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("package", context.getPackageName());
        map.put("model", bean.getModel());
        map.put("time", bean.getCrashTime());
        return map;
    }

    //MD5 of key=value& sorted by key
    protected String getSign(Map<String, String> map) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        // The TreeMap sorts keys, so the text does not depend on the map's order; {package=p,
        // model=M1, time=T1} gives model=M1&package=p&time=T1&, trailing ampersand included.
        for (Map.Entry<String, String> e : new TreeMap<>(map).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        // Signum 1 keeps the digest non-negative and %032x pads with leading zeros, so the result
        // is always 32 lowercase hex digits.
        return String.format("%032x", new BigInteger(1, md5));
    }

    //POST the form on this thread
    protected void doNet(Map<String, String> map, Context context, int repeatTime,
                         IReportCallback callback) {
        // A null map returns without calling either callback method.
        if (map == null) {
            return;
        }
        try {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : map.entrySet()) {
                // Null values go out as empty fields rather than being dropped.
                String value = e.getValue() == null ? "" : e.getValue();
                body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                        .append('=').append(URLEncoder.encode(value, "UTF-8"));
            }
            HttpURLConnection conn = (HttpURLConnection) new URL(
                    ZDCrash.getInstance().getReportUrl()).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
            int code = conn.getResponseCode();
            conn.disconnect();
            // Only 200 counts as success; any other status, and any IOException from encoding,
            // connecting or writing, falls through to onError with repeatTime passed unchanged.
            if (code == 200) {
                callback.onSuccess();
                return;
            }
            Log.e(Logger.TAG, "report failed: HTTP " + code);
        } catch (IOException e) {
            Log.e(Logger.TAG, "report failed", e);
        }
        callback.onError(repeatTime);
    }
}
