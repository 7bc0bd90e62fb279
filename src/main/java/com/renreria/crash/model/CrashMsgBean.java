/*
 * Crash and device details parsed from JSON by Gson, which fills the private fields by name; keys
 * absent from the JSON leave their field null, and only getters are offered.
 */
package com.renreria.crash.model;

//crashhardwaremsg.ini
public class CrashMsgBean {
    /**
     * The JSON key must be spelled exactly exceptioNname to fill this field, as the test data
     * does.
     */
    private String exceptioNname;
    private String explain;
    private String stack;
    private String threadName;
    private String memoryAvailable;
    private String storageAvailable;
    private String sdAvailable;
    private String model;
    private String crashTime;

    public String getExceptionName() { return exceptioNname; }
    public String getExplain() { return explain; }
    public String getStack() { return stack; }
    public String getThreadName() { return threadName; }
    public String getMemoryAvailable() { return memoryAvailable; }
    public String getStorageAvailable() { return storageAvailable; }
    public String getSdAvailable() { return sdAvailable; }
    public String getModel() { return model; }
    public String getCrashTime() { return crashTime; }
}
