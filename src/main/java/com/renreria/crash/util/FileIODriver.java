/*
 * Immutable holder of a file name, built through Builder; FileIOUtils resolves the name under the
 * app's files directory.
 */
package com.renreria.crash.util;

public class FileIODriver {
    private final String fileName;

    private FileIODriver(Builder builder) {
        this.fileName = builder.fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public static class Builder {
        private String fileName;

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * The name stays null if setFileName was never called.
         */
        public FileIODriver build() {
            return new FileIODriver(this);
        }
    }
}
