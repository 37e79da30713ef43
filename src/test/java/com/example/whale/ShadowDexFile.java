/*
 * A Robolectric shadow for DexFile whose entries are the class names found under ROUTES on the JVM
 * class path. Each class-path entry is read either as a directory, whose ROUTES folder is listed,
 * or as a jar, whose entries are filtered by that prefix. className turns both kinds of path into
 * dotted class names. The constructor and close do nothing, so no dex file is opened or held.
 */
package com.example.whale;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.DexFile;

/**
 * The device's part for ARouter: on a device ARouter lists the APK's dex entries to find its route
 * tables; here the entries are the route-table classes on the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    /**
     * Written with slashes, as folder paths and jar entry names are.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // The path goes to the shadowed constructor, which ignores it; outputPathName and flags
        // are dropped.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            File file = new File(entry);
            if (file.isDirectory()) {
                String[] classes = new File(file, ROUTES).list();
                // list() returns null when the folder does not exist, so a directory without route
                // classes is skipped.
                if (classes == null) continue;
                for (String name : classes) {
                    if (name.endsWith(".class")) names.add(className(ROUTES + "/" + name));
                }
            } else if (file.getName().endsWith(".jar") && file.exists()) {
                try (JarFile jar = new JarFile(file)) {
                    jar.stream().map(JarEntry::getName)
                            .filter(name -> name.startsWith(ROUTES + "/") && name.endsWith(".class"))
                            .forEach(name -> names.add(className(name)));
                }
            }
        }
        // Names come out in class-path order: each directory or jar in turn.
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }

    private static String className(String path) {
        // Drops the .class suffix and swaps slashes for dots, so ROUTES plus "/Foo.class" becomes
        // com.alibaba.android.arouter.routes.Foo.
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
