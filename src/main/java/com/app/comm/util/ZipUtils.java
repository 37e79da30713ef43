/*
 * Packs a file or folder tree into a .zip next to it, and unpacks a zip into a target folder.
 * compressToZip opens the stream stack and passes it to addToZip. addToZip recurses through
 * folders, writing one entry per file, named by its path under the source's own name. extractZip
 * reads entries in order and writes each file under the output folder, skipping entries whose
 * resolved path falls outside it. Errors are logged, not thrown.
 */
package com.app.comm.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils {

    /**
     * Counts finished folders across all calls, for logging only; it is static and never reset, so
     * it keeps growing for the life of the process.
     */
    private static int recursionCount = 1;

    /**
     * 递归压缩方法
     *
     * @param sourceFile 源文件
     * @param fileName   文件名称
     * @param zos        zip输出流
     */
    public static void addToZip(File sourceFile, String fileName, ZipOutputStream zos, BufferedOutputStream bos) {
        // 开始编写文件
        try {
            // Bytes go through bos, which wraps zos, so bos is flushed before the next entry
            // starts.
            if (sourceFile.isDirectory() == false) {
                // 压缩单个文件,将文件名称设为entry的名称
                zos.putNextEntry(new ZipEntry(fileName));

                // Copies byte by byte through the buffered streams. Entry names use '/', so a
                // folder logs holding sub/a.txt gives the entry logs/sub/a.txt.
                FileInputStream fis = new FileInputStream(sourceFile);
                BufferedInputStream bis = new BufferedInputStream(fis);

                int tempVal = 0;
                while ((tempVal = bis.read()) != -1) {
                    bos.write(tempVal);
                }
                bos.flush();
                bis.close();
                fis.close();
            } else {

                // An unreadable folder gives null here; the exception that follows is caught below
                // and the folder is left out.
                File[] fileArray = sourceFile.listFiles();
                // 如果是文件夹,需要添加文件夹到ZIP实体,否则会把该文件夹下的文件直接解压缩出来
                if (fileArray.length == 0) {
                    zos.putNextEntry(new ZipEntry(fileName + "/"));
                }
                // 遍历文件夹
                for (int i = 0; i < fileArray.length; i++) {
                    //递归
                    addToZip(fileArray[i], fileName + "/" + fileArray[i].getName(), zos, bos);
                }

                LogUtil.debug("第" + recursionCount + "次递归");
                recursionCount++;
            }
        } catch (Exception e) {
            // Each recursive call catches its own failure, so a file that fails is skipped while
            // its siblings are still added. The flush pushes any buffered bytes into the entry
            // that is open.
            LogUtil.error("zip() called with: e = " + e);
            try {
                bos.flush();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 最外层压缩入口
     *
     * @param filePath 源文件路径
     */
    public static void compressToZip(String filePath) {
        try {
            File sourceFile = new File(filePath);
            // The zip is written next to the source.
            String zipFilePath = new File(sourceFile.getParentFile(), sourceFile.getName() + ".zip").getPath();
            FileOutputStream fos = new FileOutputStream(zipFilePath);
            ZipOutputStream zos = new ZipOutputStream(fos);

            BufferedOutputStream bos = new BufferedOutputStream(zos);
            addToZip(sourceFile, sourceFile.getName(), zos, bos);

            // Closing bos also closes zos and fos beneath it, which completes the zip file.
            bos.close();
            zos.close();
        } catch (Exception e) {
            LogUtil.error("compressToZip() called with: filePath = " + filePath + ", e：" + e);
        }
    }

    public static void extractZip(File zipFile, File outFile) {
        LogUtil.debug("extractByZip() called with: zipFile = " + zipFile.getAbsolutePath()
                + " \n outDirFile = " + outFile.getAbsolutePath());
        long startTime = System.currentTimeMillis();
        try {
            FileInputStream fis = new FileInputStream(zipFile);
            ZipInputStream zis = new ZipInputStream(fis);
            // ZipInputStream reports end of data at the end of each entry, so the read loop below
            // copies exactly one entry per pass through bfis.
            BufferedInputStream bfis = new BufferedInputStream(zis);
            if (!outFile.exists()) {
                outFile.mkdirs();
            }
            ZipEntry entry;
            String entryName;
            File entryFile;


            while ((entry = zis.getNextEntry()) != null) {
                entryName = entry.getName();
                // Folder entries are skipped because each file's parent folders are made when
                // needed below, so empty folders in the archive are not recreated.
                if (entry.isDirectory()) {
                    continue;
                }
                entryFile = new File(outFile, entryName);
                // 跳过会解压到目标目录之外的条目
                if (!entryFile.getCanonicalPath().startsWith(outFile.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (!entryFile.getParentFile().exists()) {
                    entryFile.getParentFile().mkdirs();
                }
                if (!entryFile.exists()) {
                    entryFile.createNewFile();
                }

                // FileOutputStream truncates, so an existing file is replaced by the entry's
                // content.
                FileOutputStream fos = new FileOutputStream(entryFile);
                BufferedOutputStream bfos = new BufferedOutputStream(fos);
                int len = 0;
                byte[] buf = new byte[2 * 1024];
                while ((len = bfis.read(buf)) > 0) {
                    bfos.write(buf, 0, len);
                }
                LogUtil.debug("extractByZip() called with: outFile = " + entryFile.getAbsolutePath() + ", size: " + entryFile.length());
                bfos.close();
                fos.close();
            }
            bfis.close();
            zis.close();
        } catch (Exception e) {
            LogUtil.error("extractByZip() called with: e = " + e);
        }
        LogUtil.debug("解压缩耗费时间： " + (System.currentTimeMillis() - startTime) + " ms");
    }

}
