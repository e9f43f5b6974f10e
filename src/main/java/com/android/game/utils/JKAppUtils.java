/*
 * Reads a process's name for a given pid from the kernel's per-process cmdline file.
 */
package com.android.game.utils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class JKAppUtils {

    /**
     * The name of process pid, read from /proc/pid/cmdline; null when it can't be read.
     */
    public static String getProcessName(int pid) {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"))) {
            String cmdline = reader.readLine();
            if (cmdline == null) {
                return null;
            }
            // cmdline separates arguments with NUL bytes, so the name is the text before the first
            // one: app, NUL, --x gives app.
            int end = cmdline.indexOf('\0');
            String name = (end < 0 ? cmdline : cmdline.substring(0, end)).trim();
            return name.isEmpty() ? null : name;
        } catch (IOException e) {
            // A pid with no entry, such as -1, fails to open with a FileNotFoundException, an
            // IOException, so null.
            return null;
        }
    }
}
