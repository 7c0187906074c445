package amazing.model;

import java.util.List;

/** A group of files found by a scanner. */
public abstract class ScanItem {

    public abstract List<FileItem> getEntries();
}
