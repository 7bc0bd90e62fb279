/*
 * Runs one real report: copies the hardware JSON named by the hardware property into the files
 * directory, points ZDCrash at the url property, reports the tombstone file and prints whether it
 * was deleted.
 */
package com.renreria.crash;

import android.app.Application;

import com.renreria.crash.task.XReportTask;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

//Example: the app's part, Robolectric as host (README)
@RunWith(RobolectricTestRunner.class)
public class ReportExample {
    @Test
    public void report() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With no replace option, the copy fails if crashhardwaremsg.ini already exists.
        Files.copy(Paths.get(System.getProperty("hardware")),
                new File(app.getFilesDir(), "crashhardwaremsg.ini").toPath());
        ZDCrash.getInstance().init(app, 1, System.getProperty("url"));
        String tombstone = System.getProperty("tombstone");
        new XReportTask(tombstone).doAction();
        System.out.println(new File(tombstone).exists() ? "tombstone kept" : "tombstone reported (deleted)");
    }
}
