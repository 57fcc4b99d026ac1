/*
 * Produces one device UUID per install and keeps it in a static field shared by all instances. The
 * constructor resolves it once, under a class lock. It looks first in the dev_id.xml preferences,
 * then in a second preferences store through recoverDeviceUuidFromBackup. If neither has one, it
 * generates a random UUID and saves it to that second store. getUuid returns null until some
 * constructor has run.
 */
package org.cocos2dx.login0323;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * 获取设备编号
 *
 **/

public class DeviceUuidFactory0323 {
    public static final String PREFS_FILE = "dev_id.xml";
    public static final String PREFS_DEVICE_ID = "dev_id";
    public static final String DEVICE_UUID_FILE_NAME = ".dev_id.txt";
    public static UUID uuid;

    public DeviceUuidFactory0323(Context context) {
        // The outer check skips locking once the UUID is set; the inner one stops two threads that
        // both saw null from each computing a different UUID.
        if (uuid == null) {
            synchronized (DeviceUuidFactory0323.class) {
                if (uuid == null) {
                    final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
                    final String id = prefs.getString(PREFS_DEVICE_ID, null);

                    if (id != null) {
                        // Use the ids previously computed and stored in the prefs file
                        uuid = UUID.fromString(id);
                    } else {
                        // 从备用存储中恢复UUID
                        if (recoverDeviceUuidFromBackup(context) != null) {
                            // UUID.fromString throws IllegalArgumentException if the stored text
                            // is not a valid UUID, and that exception escapes the constructor.
                            uuid = UUID.fromString(recoverDeviceUuidFromBackup(context));
                        } else {
                            // Generate a new uuid
                            uuid = UUID.randomUUID();
                            try {
                                // Write the value out to the backup prefs file
                                saveDeviceUuidToBackup(context, uuid.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Reached after both recovery and generation, so the primary store is
                        // refilled from the backup or seeded with the new value; commit writes
                        // synchronously.
                        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).commit();
                    }
                }
            }
        }

    }


    public static UUID getUuid() {
        return uuid;
    }

    /**
     * 恢复设备UUID
     *
     * @param context
     * @return
     */
    public static String recoverDeviceUuidFromBackup(Context context) {
        // 从SharedPreferences中恢复UUID
        SharedPreferences sharedPreferences = context.getSharedPreferences("cashpatti_context",
                Context.MODE_PRIVATE);
        // The round trip through UUID.fromString and toString normalizes the stored text to
        // lower-case canonical form, and invalid text throws IllegalArgumentException.
        String deviceUuidStr = sharedPreferences.getString("uuid", "");

        if (deviceUuidStr != null && deviceUuidStr != "") {
            return UUID.fromString(deviceUuidStr).toString();
        }
        return null;
    }

    /**
     * 保存设备UUID到SharedPreferences
     *
     * @param context
     * @param uuid
     */
    public static void saveDeviceUuidToBackup(Context context, String uuid) {
        SharedPreferences mySharedPreferences = context.getSharedPreferences("cashpatti_context",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mySharedPreferences.edit(); // 实例化Editor对象
        editor.putString("uuid", uuid); // 存入数据
        editor.commit(); // 提交修改
    }
}
