package amazing.model;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** One file found by a scanner. */
public class FileItem {

    private String name;
    private boolean checked;
    private final List<String> paths = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<String> getPaths() {
        return paths;
    }

    public void setPath(String path) {
        paths.clear();
        paths.add(path);
    }

    public long getTimestamp() {
        return paths.isEmpty() ? 0L : new File(paths.get(0)).lastModified();
    }
}
