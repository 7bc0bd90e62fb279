/*
 * Uploads one native crash tombstone. doAction builds the request map with reportCrash, merging
 * the device record saved in crashhardwaremsg.ini with the tombstone's backtrace, then sends it
 * through doNet with reportCallback. On success the tombstone at logPath is deleted. On error the
 * map is rebuilt and resent until the retry count runs out.
 */
package com.renreria.crash.task;

import android.content.Context;
import android.util.Log;

import com.renreria.crash.Logger;
import com.renreria.crash.ZDCrash;
import com.renreria.crash.model.CrashMsgBean;
import com.renreria.crash.util.FileIODriver;
import com.renreria.crash.util.FileIOUtils;
import com.renreria.crash.util.JsonUtils;

import java.util.Map;

import org.json.JSONObject;

import xcrash.TombstoneManager;
import xcrash.TombstoneParser;

//xcrash上报
public class XReportTask extends ReportTask {
    /**
     * Path of the tombstone that is parsed for the report and deleted once an upload succeeds.
     */
    private String logPath;

    ReportTask.IReportCallback reportCallback = new ReportTask.IReportCallback() {
        @Override
        public void onSuccess() {
            // The tombstone is removed only after success, so a log whose report failed stays on
            // disk.
            TombstoneManager.deleteTombstone(logPath);
        }
        @Override
        public void onError(int repeatTime) {
            // Retry budget: onError(3) resends with 2, while onError(1) drops to 0 and stops
            // without another request.
            repeatTime--;
            if(repeatTime == 0) return;
            // The map is rebuilt before resending, so each retry goes out with freshly read crash
            // data and a new sign.
            reportCrash(ZDCrash.getInstance().getContext(),
                    repeatTime, reportCallback);//回调重试
            doNet(maptosign, context, repeatTime, reportCallback);
        }
    };

    public XReportTask(int repeatTime, String logPath) {
        super(repeatTime);
        this.logPath = logPath;
    }

    public XReportTask(String logPath) {
        this.logPath = logPath;
    }

    @Override
    public void doAction() {
        // Without an SDK context, no map is built and no request is sent.
        if (ZDCrash.getInstance().getContext() != null) {
            reportCrash(ZDCrash.getInstance().getContext(),
                    repeatTime, reportCallback);
            super.doNet(maptosign, context, repeatTime, reportCallback);
        }
    }

    @Override
    public void reportCrash(Context context, int repeatTime, final IReportCallback callback) {
        Map<String, String> map;
        FileIODriver driver = new FileIODriver.Builder().setFileName("crashhardwaremsg.ini")
                .build();
        String json = FileIOUtils.getInstance().read(context, driver);
        CrashMsgBean crashMsgBean = JsonUtils.fromJson(json, CrashMsgBean.class);
        // A missing or unparseable device record ends the method early and leaves maptosign
        // unchanged.
        if (crashMsgBean == null) {
            return;
        }
        try {
            map = TombstoneParser.parse(logPath, null);
            JSONObject tombstone = new JSONObject(map);
            Log.d(Logger.TAG, tombstone.toString());

            // The sign covers only the base map, because the fields below are added after it is
            // computed.
            this.maptosign = this.generateSignMap(context, crashMsgBean);
            String sign = this.getSign(maptosign);
            this.maptosign.put("sign", sign);
            this.maptosign.put("exceptionname", crashMsgBean.getExceptionName());
            this.maptosign.put("explain", crashMsgBean.getExplain());
            this.maptosign.put("stack", crashMsgBean.getStack());
            // optString yields an empty string when the tombstone has no backtrace entry.
            this.maptosign.put("content", tombstone.optString("backtrace"));
            this.maptosign.put("thread", crashMsgBean.getThreadName());
            this.maptosign.put("platform_id",
                    ZDCrash.getInstance().getPlatform() + "");
            this.maptosign.put("memoryavailable", crashMsgBean.getMemoryAvailable());
            this.maptosign.put("storageavailable", crashMsgBean.getStorageAvailable());
            this.maptosign.put("sdavailable", crashMsgBean.getSdAvailable());
        } catch (Exception e) {
            // A parse failure is only printed, so maptosign may be left partly filled.
            e.printStackTrace();
        }

    }


}
