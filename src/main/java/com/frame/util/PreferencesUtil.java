/*
 * Wraps one private SharedPreferences file behind a lazily created singleton. saveParam uses the
 * typed put for Boolean, Integer, Long, Float and String, and Java-serializes anything else into a
 * prefixed Base64 string. getParam reverses that, decoding prefixed strings and converting numbers
 * to the default's type. The file is opened by init or, if init was never called, on first use
 * through ToastUtil's application context.
 */
package com.frame.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences 工具：基本类型直接保存，其他对象（Serializable）序列化为字符串保存。
 */
public class PreferencesUtil {
    private static final String FILE_NAME = "frame_preferences";
    private static final String OBJECT_PREFIX = "serializable:";
    private static final String KEY_FIRST = "isFirst";

    public static PreferencesUtil preferencesUtil;

    private SharedPreferences sp;

    public static synchronized PreferencesUtil getInstance() {
        if (preferencesUtil == null) {
            preferencesUtil = new PreferencesUtil();
        }
        return preferencesUtil;
    }

    public void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences sp() {
        if (sp == null) {
            init(ToastUtil.appContext());
        }
        return sp;
    }

    public void saveParam(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // Every other type goes here, including Double and Short. A value that is not
            // Serializable makes writeObject throw, which is reported as an
            // IllegalArgumentException naming the key.
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(value);
                out.close();
                editor.putString(key, OBJECT_PREFIX + Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot save " + key, e);
            }
        }
        // apply() writes asynchronously: the call returns before the value reaches disk, but reads
        // in this process see it at once.
        editor.apply();
    }

    /**
     * 读取值；不存在时返回 defaultValue，数字按 defaultValue 的类型返回
     */
    public Object getParam(String key, Object defaultValue) {
        // Reads through getAll(), so the stored type need not be known beforehand and no typed
        // getter can throw on a type mismatch.
        Object value = sp().getAll().get(key);
        if (value == null) {
            return defaultValue;
        }
        if (value instanceof String && ((String) value).startsWith(OBJECT_PREFIX)) {
            try {
                byte[] data = Base64.decode(((String) value).substring(OBJECT_PREFIX.length()), Base64.NO_WRAP);
                ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
                return in.readObject();
            } catch (Exception e) {
                // A value that fails to decode or deserialize yields defaultValue instead of an
                // exception.
                return defaultValue;
            }
        }
        // Example: saveParam(k, 5) stores an Integer, so getParam(k, 0L) returns 5L, while any
        // other default returns the Integer unchanged.
        if (value instanceof Number) {
            if (defaultValue instanceof Long) return ((Number) value).longValue();
            if (defaultValue instanceof Integer) return ((Number) value).intValue();
        }
        return value;
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * 是否首次启动（setFirst(false) 之前为 true）
     */
    public boolean isFirst() {
        return (Boolean) getParam(KEY_FIRST, Boolean.TRUE);
    }

    public void setFirst(Boolean first) {
        saveParam(KEY_FIRST, first);
    }
}
