/*
 * Abstract base adding a selected flag to a serializable node, plus a deep copy made by writing
 * the object to an in-memory stream and reading it back. Folder and Section override isSelected to
 * derive the flag from their contents.
 */
package amazing.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 可选中节点基类
 */
public abstract class Selectable extends TypedNode {
    private boolean selected;

    /**
     * 通过序列化深拷贝，失败时返回自身
     */
    public Selectable copy() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream outputStream = null;
        ByteArrayInputStream bis = null;
        ObjectInputStream inputStream = null;
        try {
            // Every reachable field value must be Serializable, otherwise an exception is caught
            // and the method returns this, so callers may get the same instance back rather than a
            // copy.
            outputStream = new ObjectOutputStream(bos);
            outputStream.writeObject(this);
            bis = new ByteArrayInputStream(bos.toByteArray());
            inputStream = new ObjectInputStream(bis);
            return (Selectable) inputStream.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Close failures are only printed and do not change the value already being returned.
            try {
                bos.close();
                if (outputStream != null) {
                    outputStream.close();
                }
                if (bis != null) {
                    bis.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
