// Stand-in for the Luban image compressor (top.zibin.luban), which no registry here serves: only the members this app calls.
package top.zibin.luban;

import java.io.File;

/** Hears one compression, on the main thread: onStart, then onSuccess or onError for each loaded image. */
public interface OnCompressListener {

    void onStart();

    /** source is the path of the loaded image; compressed is the written file (the source itself when it was small enough). */
    void onSuccess(String source, File compressed);

    void onError(String source, Throwable e);
}
