// Stand-in for Tencent MMKV (working: a typed key-value store kept in a file of the app's files dir).
package com.tencent.mmkv;

import android.content.Context;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Members under the names that the app calls: m = defaultMMKV; b, d = decodeBool; c = containsKey; e = decodeFloat;
 * f, g = decodeInt; h, i = decodeLong; j = decodeString; q, r, s, t, v = encode float, int, long, String, boolean.
 * Every write is saved at once; a value read as another type than it was written gives the default.
 */
public final class MMKV {
    private static MMKV defaultInstance;

    private final File file;
    private final Map<String, Object> values = new HashMap<>();

    private MMKV(File file) {
        this.file = file;
        load();
    }

    /** Opens the default store under the app's files dir; returns the store's folder. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        defaultInstance = new MMKV(new File(dir, "mmkv.default"));
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV m() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public boolean b(String key) {
        return d(key, false);
    }

    public synchronized boolean c(String key) {
        return values.containsKey(key);
    }

    public synchronized boolean d(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized float e(String key) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : 0f;
    }

    public int f(String key) {
        return g(key, 0);
    }

    public synchronized int g(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long h(String key) {
        return i(key, 0L);
    }

    public synchronized long i(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public synchronized String j(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean q(String key, float value) {
        return put(key, value);
    }

    public boolean r(String key, int value) {
        return put(key, value);
    }

    public boolean s(String key, long value) {
        return put(key, value);
    }

    public boolean t(String key, String value) {
        return put(key, value);
    }

    public boolean v(String key, boolean value) {
        return put(key, value);
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        return save();
    }

    // File format: entry count, then per entry the key, a type tag and the value.
    private void load() {
        if (!file.exists()) {
            return;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            int count = in.readInt();
            for (int n = 0; n < count; n++) {
                String key = in.readUTF();
                char type = in.readChar();
                switch (type) {
                    case 'Z': values.put(key, in.readBoolean()); break;
                    case 'I': values.put(key, in.readInt()); break;
                    case 'J': values.put(key, in.readLong()); break;
                    case 'F': values.put(key, in.readFloat()); break;
                    default: values.put(key, in.readUTF()); break;
                }
            }
        } catch (IOException e) {
            values.clear();
        }
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                out.writeUTF(entry.getKey());
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.writeChar('Z');
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.writeChar('I');
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.writeChar('J');
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.writeChar('F');
                    out.writeFloat((Float) value);
                } else {
                    out.writeChar('S');
                    out.writeUTF((String) value);
                }
            }
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
