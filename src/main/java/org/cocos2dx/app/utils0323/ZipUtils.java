/*
 * Extracts a zip archive bundled in the app's assets into a directory on disk, streaming each
 * entry through a reusable 1 MiB buffer. Both overloads walk the entries the same way. The
 * four-argument one can keep entries whose target already exists, and it rethrows any failure
 * unchanged through sneakyThrow. The three-argument one always writes every entry and declares
 * IOException. Entry names are appended to outputDir with the platform separator, so the files on
 * disk follow the paths stored in the archive.
 */
package org.cocos2dx.app.utils0323;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 解压工具类
 *
 **/

public class ZipUtils {

    /**
     * 解压zip文件
     * @param context   上下文
     * @param assetName 文件名
     * @param outputDir 解压路径
     * @param isReWrite 是否覆盖
     */
    public static void unZip(Context context, String assetName, String outputDir, boolean isReWrite) {
        // Any Throwable from opening, reading or writing lands in the catch below and leaves
        // through sneakyThrow, so callers receive the original IOException without this method
        // declaring it.
        try {
            File file = new File(outputDir);
            // mkdirs also creates missing parents of outputDir; its boolean result is not checked,
            // so a failure only surfaces later when an entry cannot be written.
            if (!file.exists()) {
                file.mkdirs();
            }

            InputStream inputStream = context.getResources().getAssets().open(assetName);

            // 获得ZipInputStream对象
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            // The inner try closes the zip stream even when extraction throws, before the outer
            // catch rethrows.
            try {
                // 每个zip压缩包中的一个ZipEntry对象
                ZipEntry zipEntry = zipInputStream.getNextEntry();


                // 读取
                byte[] buffer = new byte[1024 * 1024];

                // 遍历所有的zipEntry
                while (zipEntry != null) {
                    if (zipEntry.isDirectory()) { // 文件是文件夹
                        String name = zipEntry.getName();
                        File folder = new File(outputDir + File.separator + name);
                        // With isReWrite false an existing folder is left alone; with true mkdirs
                        // runs anyway and does nothing for a directory that already exists.
                        if (isReWrite || !folder.exists()) {
                            folder.mkdirs();
                        }

                    } else { // 文件是文件
                        File unzipFile = new File(outputDir + File.separator + zipEntry.getName());
                        // With isReWrite false an existing file is kept and its entry data is
                        // never read, and getNextEntry then skips the unread bytes. With true,
                        // createNewFile does nothing for an existing file and FileOutputStream
                        // truncates it before the copy.
                        if (isReWrite || !unzipFile.exists()) {
                            unzipFile.createNewFile();
                            FileOutputStream output = new FileOutputStream(unzipFile);
                            try {
                                int temp = 0;
                                // ZipInputStream.read stops at the end of the current entry and
                                // returns -1 there, so this loop copies exactly one entry. Each
                                // call returns at most 1 MiB, so a 2.5 MiB entry needs at least
                                // three reads.
                                while ((temp = zipInputStream.read(buffer)) > 0) {
                                    output.write(buffer, 0, temp);
                                }
                            } finally {
                                output.close();
                            }
                        }
                    }

                    zipEntry = zipInputStream.getNextEntry();
                }
            } finally {
                // Closing the zip stream also closes the asset stream it wraps.
                zipInputStream.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Same walk as the overload above, but every file is overwritten, folders use mkdir (only the
     * last path level is created), and IOException propagates to the caller as declared.
     */
    public static void unZip(Context context, String assetName, String outputDir) throws IOException {
        File file = new File(outputDir);
        if (!file.exists()) {
            file.mkdirs();
        }

        InputStream inputStream = context.getAssets().open(assetName);

        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {
            ZipEntry zipEntry = zipInputStream.getNextEntry();

            byte[] buffer = new byte[1024 * 1024];

            while (zipEntry != null) {
                if (zipEntry.isDirectory()) {
                    File folder = new File(outputDir + File.separator + zipEntry.getName());
                    folder.mkdir();
                } else {
                    File unzipFile = new File(outputDir + File.separator + zipEntry.getName());
                    // createNewFile throws IOException when the parent folder does not exist, so
                    // each file entry relies on its folder already being on disk or created by an
                    // earlier directory entry.
                    unzipFile.createNewFile();
                    FileOutputStream output = new FileOutputStream(unzipFile); int temp;
                    try {
                        while ((temp = zipInputStream.read(buffer)) > 0) {
                            output.write(buffer, 0, temp);
                        }
                    } finally {
                        output.close();
                    }
                }
                zipEntry = zipInputStream.getNextEntry();
            }
        } finally {
            zipInputStream.close();
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e); nothing is ever returned.
        throw (T) thrown;
    }
}
