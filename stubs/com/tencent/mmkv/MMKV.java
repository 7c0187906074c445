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
        // Each call builds a fresh instance that rereads the file. An MMKV taken from defaultMMKV
        // before a second initialize keeps its own separate map. In the real library, the objects
        // defaultMMKV returns all share one native store.
        defaultInstance = new MMKV(new File(dir, "mmkv.default"));
        return dir.getAbsolutePath();
    }

    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            throw new IllegalStateException("You should call MMKV.initialize() first.");
        }
        return defaultInstance;
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public synchronized boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public synchronized float decodeFloat(String key) {
        Object value = values.get(key);
        return value instanceof Float ? (Float) value : 0f;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Long ? (Long) value : defaultValue;
    }

    public synchronized String decodeString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return put(key, value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
        // Every write rewrites the whole store into a temp file and renames it over the old one,
        // so each write costs more as the entry count grows, unlike MMKV, which writes into a
        // memory-mapped file.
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
