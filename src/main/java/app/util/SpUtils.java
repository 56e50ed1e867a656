package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import app.util.context.ContextHolder;

/**
 * SharedPreferences of the application context. Plain values live in one file; a Serializable
 * object is stored (Java serialization, Base64) in a file named after its class, so
 * clearSerializable(cls) removes every object of that class.
 */
public class SpUtils {

    public static final String FILE_NAME = "sp_data";

    public static SharedPreferences getSp(String name) {
        return ContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Reads key as the type of defaultValue (Integer, Long, Float, Boolean or String).
     */
    public static Object getValue(String key, Object defaultValue) {
        SharedPreferences sp = getSp(FILE_NAME);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else {
            return sp.getString(key, (String) defaultValue);
        }
    }

    public static void putValue(String key, Object value) {
        SharedPreferences.Editor editor = getSp(FILE_NAME).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static void putSerializable(String key, Serializable object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            getSp(object.getClass().getName()).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
                    .apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The object stored under key, or null when there is none or it cannot be read back.
     */
    public static <T> T getSerializable(String key, Class<T> cls) {
        String text = getSp(cls.getName()).getString(key, null);
        if (text == null) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object object = in.readObject();
            in.close();
            return cls.cast(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void clearSerializable(Class<?> cls) {
        getSp(cls.getName()).edit().clear().apply();
    }
}
