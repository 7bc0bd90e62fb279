/*
 * Singleton that reads a whole file from the app's private files directory as UTF-8 text.
 */
package com.renreria.crash.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileIOUtils {
    private static final FileIOUtils instance = new FileIOUtils();

    public static FileIOUtils getInstance() {
        return instance;
    }

    //null when the file is absent
    public String read(Context context, FileIODriver driver) {
        File file = new File(context.getFilesDir(), driver.getFileName());
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any read failure, not only a missing file, also yields null.
            return null;
        }
    }
}
